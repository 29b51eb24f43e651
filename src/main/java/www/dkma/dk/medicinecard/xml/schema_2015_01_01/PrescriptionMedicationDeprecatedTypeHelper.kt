package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object PrescriptionMedicationDeprecatedTypeHelper {

    /**
     * Writes a one-key object of the form {"DateTime": …}. The key must stay spelled exactly as
     * unmarshal matches it, or the value cannot be read back.
     */
    @Throws(IOException::class)
    fun marshal(o: PrescriptionMedicationDeprecatedType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("DateTime")
        DateHelper.marshal(o.dateTime, writer)
        writer.endObject()
    }

    /**
     * Reads key/value pairs until the object ends. Unknown keys are skipped, so extra fields are
     * tolerated. If "DateTime" appears twice, the later value wins. A missing "DateTime" raises
     * IOException rather than returning a partly filled object.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PrescriptionMedicationDeprecatedType {
        var dateTime: Date? = null;

        reader.startObject();
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when  (key) {
                "DateTime" -> dateTime = DateHelper.unmarshal(reader)
                else -> reader.skip()
            }

            reader.readCont();
        }
        reader.endObject();

        // A null here means no "DateTime" key was seen. Throwing also lets the compiler treat
        // `dateTime` as non-null in the constructor call below.
        dateTime ?: throw IOException("bad json, missing dateTime")

        return PrescriptionMedicationDeprecatedType(dateTime)
    }
}
