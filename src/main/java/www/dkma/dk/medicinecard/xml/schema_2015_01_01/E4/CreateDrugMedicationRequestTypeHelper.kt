/*
 * Converts a CreateDrugMedicationRequestType to and from JSON. marshal always writes
 * PersonIdentifier and MedicineCardVersion first, then the optional CreatedBy and ReportedBy, then
 * the DrugMedication array, and each nested value goes through its own helper. unmarshal gathers
 * fields from keys in any order into nullable locals and skips unknown keys. Only after the whole
 * object has been consumed does it check that the two required fields arrived, throwing
 * IOException if either is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper
import java.io.IOException

object CreateDrugMedicationRequestTypeHelper {
  fun marshal(o: CreateDrugMedicationRequestType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("PersonIdentifier")
    PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    // PersonIdentifier is always written first, so every later field can put cont() before its key
    // without tracking which field came first.
    writer.cont()
    writer.writeKey("MedicineCardVersion")
    LongHelper.marshal(o.medicineCardVersion, writer)
    val createdBy: ModificatorType? = o.createdBy
    if (createdBy != null) {
      writer.cont()
      writer.writeKey("CreatedBy")
      ModificatorTypeHelper.marshal(createdBy, writer)
    }
    val reportedBy: ModificatorType? = o.reportedBy
    if (reportedBy != null) {
      writer.cont()
      writer.writeKey("ReportedBy")
      ModificatorTypeHelper.marshal(reportedBy, writer)
    }
    // DrugMedication is written even when the list is empty, as [].
    writer.cont()
    writer.writeKey("DrugMedication")
    writer.startArray()
    val drugMedication: List<CreateDrugMedicationType> = o.drugMedication
    val drugMedication_size: Int = drugMedication.size
    for (i0 in 0 until drugMedication_size) {
      if (i0 > 0) {
        writer.cont()
      }
      CreateDrugMedicationTypeHelper.marshal(drugMedication[i0], writer)
    }
    writer.endArray()
    writer.endObject()
  }
  fun unmarshal(reader: JSONReader): CreateDrugMedicationRequestType {
    // The required fields start as null so that their absence can be detected after the loop. A
    // repeated scalar key keeps its last value.
    var personIdentifier: PersonIdentifierType? = null
    var medicineCardVersion: Long? = null
    var createdBy: ModificatorType? = null
    var reportedBy: ModificatorType? = null
    val drugMedication: ArrayList<CreateDrugMedicationType> = ArrayList<CreateDrugMedicationType>()
    reader.startObject()
    while (!reader.isEndObject()) {
      val key: String = reader.readKey()
      if (key == "PersonIdentifier") {
        personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
      } else if (key == "MedicineCardVersion") {
        medicineCardVersion = LongHelper.unmarshal(reader)
      } else if (key == "CreatedBy") {
        createdBy = ModificatorTypeHelper.unmarshal(reader)
      } else if (key == "ReportedBy") {
        reportedBy = ModificatorTypeHelper.unmarshal(reader)
      } else if (key == "DrugMedication") {
        // Both an array and a single object are accepted, and each element is appended. An absent
        // key therefore leaves an empty list.
        if (reader.isStartArray()) {
          reader.startArray()
          if (!reader.isEndArray()) {
            do {
              drugMedication.add(CreateDrugMedicationTypeHelper.unmarshal(reader))
            } while(reader.readCont())
          }
          reader.endArray()
        } else {
          drugMedication.add(CreateDrugMedicationTypeHelper.unmarshal(reader))
        }
      } else {
        reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()
    // These checks run after endObject, so a missing field is reported only once the entire object
    // has been read. The null checks also smart-cast both locals to non-null types for the
    // constructor.
    if (personIdentifier == null) {
      throw IOException("bad json, missing personIdentifier")
    }
    if (medicineCardVersion == null) {
      throw IOException("bad json, missing medicineCardVersion")
    }
    return CreateDrugMedicationRequestType(personIdentifier, medicineCardVersion, createdBy, reportedBy, drugMedication)
  }
}
