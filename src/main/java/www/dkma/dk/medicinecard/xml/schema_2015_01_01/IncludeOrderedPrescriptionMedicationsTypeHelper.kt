package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * A type describing which medications (and their prescriptions) should be included in the response.
 */
object IncludeOrderedPrescriptionMedicationsTypeHelper {
    /**
     * Encode a IncludeOrderedPrescriptionMedicationsType object as JSON.
     *
     * @param o The object to write.
     * @param writer The JSONWriter to write to.
     */
    fun marshal(o: IncludeOrderedPrescriptionMedicationsType, writer: JSONWriter) {
        // All three flags are always written, in this order; cont() separates them and is never
        // written after the last.
        writer.startObject()
        // Indicating whether unprescribed medications should be included on patient's medication card.
        writer.writeKey("IncludeUnprescribedOrders")
        BooleanHelper.marshal(o.includeUnprescribedOrders, writer)
        writer.cont()
        // Indicating whether prescribed medications should be included on patient's medication card.
        writer.writeKey("IncludePrescribedOrders")
        BooleanHelper.marshal(o.includePrescribedOrders, writer)
        writer.cont()
        // Indicating whether cancelled medications should be included on patient's medication card.
        writer.writeKey("IncludeCancelledOrders")
        BooleanHelper.marshal(o.includeCancelledOrders, writer)
        writer.endObject()
    }

    /**
     * Decode a IncludeOrderedPrescriptionMedicationsType object from JSON.
     *
     * @param reader The JSONReader to read from.
     * @return The parsed object.
     * @throws IOException
     */
    fun unmarshal(reader: JSONReader): IncludeOrderedPrescriptionMedicationsType {
        reader.startObject()
        // The flags are nullable while reading, so an absent key stays null and is detected after
        // the loop.
        var includeUnprescribedOrders: Boolean?
        var includePrescribedOrders: Boolean?
        var includeCancelledOrders: Boolean?

        // Reset all properties
        includeCancelledOrders = null
        includeUnprescribedOrders = null
        includePrescribedOrders = null
        // Keys may come in any order; unknown keys are skipped, and a repeated key keeps its last
        // value.
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "IncludeUnprescribedOrders" -> includeUnprescribedOrders = BooleanHelper.unmarshal(reader)
                "IncludePrescribedOrders" -> includePrescribedOrders = BooleanHelper.unmarshal(reader)
                "IncludeCancelledOrders" -> includeCancelledOrders = BooleanHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Consumes the separator after every member, skipped ones included, so the reader
            // stays aligned.
            reader.readCont()
        }
        reader.endObject()
        // Ensure all essential fields are not null
        if (includeUnprescribedOrders == null) throw IOException("bad json, missing includeUnprescribedOrders")
        if (includePrescribedOrders == null) throw IOException("bad json, missing includePrescribedOrders")
        if (includeCancelledOrders == null) throw IOException("bad json, missing includeCancelledOrders")

        // The values are non-null here because each null case threw above.
        return IncludeOrderedPrescriptionMedicationsType(includeUnprescribedOrders, includePrescribedOrders, includeCancelledOrders)
    }
}
