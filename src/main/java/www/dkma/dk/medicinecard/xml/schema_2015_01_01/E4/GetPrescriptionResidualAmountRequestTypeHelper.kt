/*
 * Converts GetPrescriptionResidualAmountRequestType to and from JSON. marshal writes
 * PersonIdentifier and then the identifier array; unmarshal reads members in any order, skips
 * unknown keys, and requires only PersonIdentifier once the object closes.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

object GetPrescriptionResidualAmountRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: GetPrescriptionResidualAmountRequestType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        // Separates the person member from the array that follows.
        writer.cont()
        writer.writeKey("PrescriptionMedicationIdentifier")
        writer.startArray()
        // Each Long is written through LongHelper with cont() before every element after the
        // first; an empty list gives an empty array.
        for (i in o.prescriptionMedicationIdentifier.indices) {
            if (i > 0) writer.cont()
            LongHelper.marshal(o.prescriptionMedicationIdentifier[i], writer)
        }
        writer.endArray()
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetPrescriptionResidualAmountRequestType {
        // Left null so a missing PersonIdentifier can be detected once the loop ends; a repeated
        // key keeps the last value.
        var personIdentifier: PersonIdentifierType? = null
        val prescriptionMedicationIdentifier = mutableListOf<Long>()
        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "PrescriptionMedicationIdentifier" -> {
                    // Accepts both forms: [1, 2] adds 1 and 2, while a bare 5 adds just 5; each
                    // occurrence of the key appends, and a missing key leaves the list empty.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                prescriptionMedicationIdentifier.add(LongHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else prescriptionMedicationIdentifier.add(LongHelper.unmarshal(reader))
                }
                else -> reader.skip()
            }
            // Consumes the separator after each member before the loop checks for the closing
            // brace.
            reader.readCont()
        }
        reader.endObject()
        if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
        return GetPrescriptionResidualAmountRequestType(personIdentifier, prescriptionMedicationIdentifier)
    }
}
