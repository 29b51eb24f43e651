/*
 * Converts GetPrescriptionResidualAmountResponseType to and from JSON objects with the keys
 * PersonIdentifier and PrescriptionMedication, passing each nested value to its own helper.
 * marshal writes both keys, with the list as an array. unmarshal accepts the keys in any order,
 * skips unknown keys and builds the result only after the closing brace.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

internal object GetPrescriptionResidualAmountResponseTypeHelper {

  @Throws(IOException::class)
  public fun marshal(o: GetPrescriptionResidualAmountResponseType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    writer.cont()
    writer.writeKey("PrescriptionMedication")
    writer.startArray()
    for (i in 0 until o.prescriptionMedication.size) {
      // The separator goes before every element except the first, so three entries produce two
      // separators and an empty list writes an empty array.
      if (i > 0) writer.cont()
      ResidualPrescriptionMedicationTypeHelper.marshal(o.prescriptionMedication[i], writer)
    }
    writer.endArray()
    writer.endObject()
  }

  @Throws(IOException::class)
  public fun unmarshal(reader: JSONReader): GetPrescriptionResidualAmountResponseType {
    var personIdentifier : PersonIdentifierType? = null
    val prescriptionMedication = mutableListOf<ResidualPrescriptionMedicationType>()
    reader.startObject()
    while (!reader.isEndObject) {
      val name = reader.readKey()
      when (name) {
        "PersonIdentifier" -> {
          personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
        }
        "PrescriptionMedication" -> {
          if (reader.isStartArray) {
            reader.startArray()
            if (!reader.isEndArray) {
              do {
                prescriptionMedication.add(ResidualPrescriptionMedicationTypeHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            // A bare object in place of an array is read as a one-element list.
            prescriptionMedication.add(ResidualPrescriptionMedicationTypeHelper.unmarshal(reader))
          }
        }
        else -> skip(reader)
      }
      // Consumes the separator after each member; its result is ignored because the loop stops on
      // isEndObject.
      reader.readCont()
    }
    reader.endObject()
    // Only the identifier is required, and a missing PrescriptionMedication gives an empty list.
    // If keys repeat, the last identifier wins, but medication entries from every occurrence are
    // appended.
    if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
    return GetPrescriptionResidualAmountResponseType (personIdentifier, prescriptionMedication)
  }

}
