/*
 * Converts DrugMedicationIdentifierAndVersionType to and from JSON, with LongHelper encoding both
 * Long fields. Reading takes the keys in any order and skips unknown ones. It throws IOException
 * when Identifier or Version is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object DrugMedicationIdentifierAndVersionTypeHelper {
    fun marshal(o: DrugMedicationIdentifierAndVersionType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()
        writer.writeKey("Version")
        LongHelper.marshal(o.version, writer)
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): DrugMedicationIdentifierAndVersionType {
        // Nulls mark keys not yet seen; a key that appears twice keeps the later value.
        var bagIdentifier: Long? = null
        var bagVersion: Long? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> bagIdentifier = LongHelper.unmarshal(reader)
                "Version" -> bagVersion = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Steps past the separator after each value; the loop itself stops on isEndObject.
            reader.readCont()
        }
        reader.endObject()
        // These checks run only after the object is fully consumed, with Identifier checked first,
        // so a payload missing both fields reports the identifier.
        if (bagIdentifier === null) {
            throw IOException("bad json, missing identifier")
        }
        if (bagVersion === null) {
            throw IOException("bad json, missing version")
        }
        return DrugMedicationIdentifierAndVersionType(
            identifier = bagIdentifier,
            version = bagVersion,
        )
    }
}
