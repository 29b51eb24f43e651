/*
 * Converts InvalidPrescriptionMedicationType to and from a JSON object with a single Identifier
 * key, and passes the number itself to LongHelper. unmarshal accepts keys in any order, keeps the
 * last Identifier seen, skips unknown keys, and throws IOException if Identifier never appears.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object InvalidPrescriptionMedicationTypeHelper {

    fun marshal(
        o: InvalidPrescriptionMedicationType,
        writer: JSONWriter
    ) {
        writer.startObject()

        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)

        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): InvalidPrescriptionMedicationType {

        reader.startObject()

        var identifier: Long? = null

        while (!reader.isEndObject()) {

            val key: String = reader.readKey()

            if (key == "Identifier") {
                identifier = LongHelper.unmarshal(reader)
            } else {
                skip(reader)
            }

            // readCont follows every entry, whether it was read or skipped, before the loop tests
            // for the end again.
            reader.readCont()

        }

        reader.endObject()

        if (identifier == null) {
            throw IOException("bad json, missing identifier")
        } //endif

        return InvalidPrescriptionMedicationType(
            identifier
        )

    }

}
