package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * A type describing which medications (and their effectuations) should be included in the response.
 */
object IncludeOrderedEffectuationsTypeHelper {
    /**
     * Encode a IncludeOrderedEffectuationsType object as JSON.
     *
     * @param o The object to write.
     * @param writer The JSONWriter to write to.
     */
    fun marshal(o: IncludeOrderedEffectuationsType, writer: JSONWriter) {
        // All three flags are always written, in this order, with a separator only between them.
        writer.startObject()
        // Indicating whether uneffectuated medications should be included on patient's medication card.
        writer.writeKey("IncludeUneffectuatedOrders")
        BooleanHelper.marshal(o.includeUneffectuatedOrders, writer)
        writer.cont()
        // Indicating whether effectuated medications should be included on patient's medication card.
        writer.writeKey("IncludeEffectuatedOrders")
        BooleanHelper.marshal(o.includeEffectuatedOrders, writer)
        writer.cont()
        // Indicating whether cancelled medications should be included on patient's medication card.
        writer.writeKey("IncludeCancelledOrders")
        BooleanHelper.marshal(o.includeCancelledOrders, writer)
        writer.endObject()
    }

    /**
     * Decode a IncludeOrderedEffectuationsType object from JSON.
     *
     * @param reader The JSONReader to read from.
     * @return The parsed object.
     * @throws IOException
     */
    fun unmarshal(reader: JSONReader): IncludeOrderedEffectuationsType {
        reader.startObject()
        // The flags are nullable while reading, so an absent key stays null rather than defaulting
        // to false.
        var includeUneffectuatedOrders: Boolean?
        var includeEffectuatedOrders: Boolean?
        var includeCancelledOrders: Boolean?

        // Reset all properties
        includeCancelledOrders = null
        includeUneffectuatedOrders = null
        includeEffectuatedOrders = null
        // Keys may arrive in any order; unknown keys are skipped, and a duplicate key keeps its
        // last value.
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "IncludeUneffectuatedOrders" -> includeUneffectuatedOrders = BooleanHelper.unmarshal(reader)
                "IncludeEffectuatedOrders" -> includeEffectuatedOrders = BooleanHelper.unmarshal(reader)
                "IncludeCancelledOrders" -> includeCancelledOrders = BooleanHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Advances past the separator after each member, including skipped ones, before the
            // end-of-object check.
            reader.readCont()
        }
        reader.endObject()
        // Ensure all essential fields are not null
        if (includeUneffectuatedOrders == null) throw IOException("bad json, missing includeUneffectuatedOrders")
        if (includeEffectuatedOrders == null) throw IOException("bad json, missing includeEffectuatedOrders")
        if (includeCancelledOrders == null) throw IOException("bad json, missing includeCancelledOrders")

        // The values are non-null here because each null case threw above.
        return IncludeOrderedEffectuationsType(includeUneffectuatedOrders, includeEffectuatedOrders, includeCancelledOrders)
    }
}
