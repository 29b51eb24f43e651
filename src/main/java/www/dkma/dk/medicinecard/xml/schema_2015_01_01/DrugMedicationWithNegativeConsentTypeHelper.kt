/*
 * Converts DrugMedicationWithNegativeConsentType to and from a JSON object that holds one required
 * number under Identifier. LongHelper reads and writes that number.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DrugMedicationWithNegativeConsentTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DrugMedicationWithNegativeConsentType, writer: JSONWriter) {
        writer.startObject()
        // Identifier is the only key, so no cont() separator is ever written.
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugMedicationWithNegativeConsentType {
        var identifier: Long? = null
        reader.startObject()
        // Any other key is skipped. If Identifier appears twice, the later value is kept.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // A missing Identifier is reported as IOException only after endObject, so the reader is
        // not left inside the object.
        return DrugMedicationWithNegativeConsentType(
            identifier = identifier ?: throw IOException("bad json, missing identifier")
        )
    }
}
