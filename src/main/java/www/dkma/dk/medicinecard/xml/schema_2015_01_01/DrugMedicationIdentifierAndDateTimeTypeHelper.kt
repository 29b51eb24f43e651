/*
 * Converts DrugMedicationIdentifierAndDateTimeType to and from JSON, with LongHelper and
 * DateHelper handling the two values. Reading accepts the keys in any order and skips unknown
 * ones. It throws IOException if Identifier or DateTime never appears.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object DrugMedicationIdentifierAndDateTimeTypeHelper {
    fun marshal(o: DrugMedicationIdentifierAndDateTimeType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        // The separator is needed between the two keys, which are written in a fixed order.
        writer.cont()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): DrugMedicationIdentifierAndDateTimeType {
        // Nulls mark keys not yet seen; a key that appears twice keeps its last value.
        var bagIdentifier: Long? = null
        var bagDateTime: Date? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> bagIdentifier = LongHelper.unmarshal(reader)
                "DateTime" -> bagDateTime = DateHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // These checks run only after the closing brace is consumed, so a missing field is
        // reported after the whole object is read.
        if (bagIdentifier === null) {
            throw IOException("bad json, missing identifier")
        }
        if (bagDateTime === null) {
            throw IOException("bad json, missing dateTime")
        }
        return DrugMedicationIdentifierAndDateTimeType(
            identifier = bagIdentifier,
            dateTime = bagDateTime,
        )
    }
}
