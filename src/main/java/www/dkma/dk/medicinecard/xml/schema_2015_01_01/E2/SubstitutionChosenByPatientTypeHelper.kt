/*
 * Maps SubstitutionChosenByPatientType to an empty JSON object and back. marshal writes {}.
 * unmarshal accepts any object, skips all its keys and returns a fresh instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object SubstitutionChosenByPatientTypeHelper {
    fun marshal(o: SubstitutionChosenByPatientType, writer: JSONWriter) =
        writer.run {
            startObject()
            endObject()
            Unit
        }

    fun unmarshal(reader: JSONReader) = reader.run {
        startObject()
        // Every key falls to skip, so extra content is accepted and thrown away.
        while (!isEndObject()) {
            when (readKey()) {
                else -> skip(reader)
            }
            readCont()
        }
        endObject()
        SubstitutionChosenByPatientType(
                )
    }


}
