package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

/**
 * Writes the flag as an empty JSON object.
 */
object IsPrivatePrescriptionMedicationTypeHelper {

    fun marshal(o: IsPrivatePrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): IsPrivatePrescriptionMedicationType {
        reader.startObject()
        // Loop through object.
        while (!reader.isEndObject()) {
            val name = reader.readKey()
            skip(reader)
            reader.readCont()
        }
        reader.endObject()
        return IsPrivatePrescriptionMedicationType()
    }
}
