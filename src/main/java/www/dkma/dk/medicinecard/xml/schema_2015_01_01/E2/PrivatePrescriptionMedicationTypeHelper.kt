/*
 * Reads and writes PrivatePrescriptionMedicationType as a JSON object with a single Identifier
 * key. Other keys are skipped on input, and unmarshal throws IOException if Identifier is absent
 * once the object closes.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PrivatePrescriptionMedicationTypeHelper {
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrivatePrescriptionMedicationType {
        // Null means the key has not been seen yet, which lets the check after the loop detect a
        // missing Identifier.
        var identifier: Long? = null

        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()

        return PrivatePrescriptionMedicationType(
            identifier = identifier ?: throw IOException("bad json, missing identifier")
        )
    }

    @Throws(IOException::class)
    fun marshal(o: PrivatePrescriptionMedicationType, writer: JSONWriter) {
        // Identifier is the only field, so no cont separator call is needed.
        writer.startObject()
        writer.writeKey("Identifier");
        LongHelper.marshal(o.identifier, writer);
        writer.endObject();
    }
}
