/*
 * Converts ValidPrescriptionType to and from JSON objects. marshal always writes Identifier,
 * ValidFromDate and ValidToDate in that order; unmarshal reads the keys in any order and requires
 * all three.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object ValidPrescriptionTypeHelper {
    fun marshal(o: ValidPrescriptionType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        // cont() goes only between entries, so none follows the last key.
        writer.cont()
        writer.writeKey("ValidFromDate")
        DateOnlyHelper.marshal(o.validFromDate, writer)
        writer.cont()
        writer.writeKey("ValidToDate")
        DateOnlyHelper.marshal(o.validToDate, writer)
        writer.endObject()
    }
    fun unmarshal(reader: JSONReader): ValidPrescriptionType {
        reader.startObject()
        var identifier: Long? = null
        var validFromDate: DateOnly? = null
        var validToDate: DateOnly? = null
            // Each pass reads one key and its value, then calls readCont() before checking again
            // for the end of the object; unknown keys are skipped, and a repeated key keeps its
            // last value.
            while (!reader.isEndObject()) {
                when (reader.readKey()) {
                    "Identifier" -> identifier = LongHelper.unmarshal(reader)
                    "ValidFromDate" -> validFromDate = DateOnlyHelper.unmarshal(reader)
                    "ValidToDate" -> validToDate = DateOnlyHelper.unmarshal(reader)
                    else -> reader.skip()
                }
                reader.readCont()
            }
        reader.endObject()
        // Any absent key throws IOException; for example, an object holding only Identifier fails
        // on validFromDate.
        return ValidPrescriptionType(identifier ?: throw IOException("bad json, missing identifier"),validFromDate ?: throw IOException("bad json, missing validFromDate"),validToDate ?: throw IOException("bad json, missing validToDate"))
    }
}
