/*
 * Maps CreatedPrescriptionMedicationType to a JSON object that holds "DrugMedicationIdentifier" as
 * a long and "PrescriptionMedicationIdentifier" as an array of longs. marshal emits both keys in
 * that fixed order. unmarshal walks the object key by key and collects values into nullable or
 * mutable locals before it validates and builds the result. Keys it does not recognise are skipped
 * together with any nested content.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.ArrayList

object CreatedPrescriptionMedicationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CreatedPrescriptionMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("DrugMedicationIdentifier")
        LongHelper.marshal(o.drugMedicationIdentifier, writer)

        writer.cont()
        writer.writeKey("PrescriptionMedicationIdentifier")
        // The array is written even when the list is empty, giving
        // "PrescriptionMedicationIdentifier":[].
        writer.startArray()
        val size = o.prescriptionMedicationIdentifier.size
        for (i in 0 until size) {
            if (i > 0) {
                writer.cont()
            }

            val v = o.prescriptionMedicationIdentifier[i]
            LongHelper.marshal(v, writer)
        }
        writer.endArray()

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CreatedPrescriptionMedicationType {
        // Stays null until the key is read, so the check after the loop can detect that it is
        // missing.
        var drugMedicationIdentifier: Long? = null
        val prescriptionMedicationIdentifier: MutableList<Long> = ArrayList()

        reader.startObject()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "DrugMedicationIdentifier" -> {
                    drugMedicationIdentifier = LongHelper.unmarshal(reader)
                }

                "PrescriptionMedicationIdentifier" -> {
                    // Both an array and a single scalar are accepted: [1,2] stays [1,2] and 5
                    // becomes [5].
                    if (reader.isStartArray) {
                        reader.startArray()
                        // Handles the empty array, so "[]" yields an empty list without trying to
                        // read a long.
                        if (!reader.isEndArray) {
                            // read first value
                            val v = LongHelper.unmarshal(reader)
                            prescriptionMedicationIdentifier.add(v)

                            // read remaining values
                            while (reader.readCont()) {
                                val vv = LongHelper.unmarshal(reader)
                                prescriptionMedicationIdentifier.add(vv)
                            }
                        }
                        reader.endArray()
                    } else {
                        // read only value
                        val v = LongHelper.unmarshal(reader)
                        prescriptionMedicationIdentifier.add(v)
                    }
                }

                else -> {
                    // Ignore unknown properties and their values (and sub-values)
                    skip(reader)
                }
            }
            // Steps past the comma between properties, and the loop then stops on the closing
            // brace.
            reader.readCont()
        }
        reader.endObject()

        // For example, {"PrescriptionMedicationIdentifier":[1]} on its own fails here, while
        // {"DrugMedicationIdentifier":9} succeeds with an empty list.
        if (drugMedicationIdentifier == null) {
            throw IOException("bad json, missing drugMedicationIdentifier")
        }

        return CreatedPrescriptionMedicationType(
            drugMedicationIdentifier,
            prescriptionMedicationIdentifier
        )
    }
}
