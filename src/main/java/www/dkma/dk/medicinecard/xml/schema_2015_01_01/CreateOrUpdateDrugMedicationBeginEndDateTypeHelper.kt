/*
 * Converts CreateOrUpdateDrugMedicationBeginEndDateType to and from JSON through the streaming
 * JSONWriter and JSONReader. marshal writes one object holding only the non-null fields, while
 * unmarshal reads keys in any order into local variables and builds the data class at the end.
 * Every field is optional, so an object with no known keys still decodes.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object CreateOrUpdateDrugMedicationBeginEndDateTypeHelper {
  @Throws(IOException::class)
  fun marshal(`o`: CreateOrUpdateDrugMedicationBeginEndDateType, writer: com.obnefen.schema2typescript.javart.JSONWriter): Unit {
    // comma is true while no member has been written yet, so the first field written skips
    // writer.cont() and each later field calls it first.
    var comma: Boolean = false
    writer.startObject()
    comma = true
    // This is the first possible field, so it only clears comma without checking it; a null field
    // writes no key at all, and if all four are null the object has no members.
    if (`o`.treatmentStartDate != null) {
      comma = false
      writer.writeKey("TreatmentStartDate")
      com.obnefen.schema2typescript.javart.DateOnlyHelper.marshal(`o`.treatmentStartDate, writer)
    }
    if (`o`.treatmentStartedPreviously != null) {
      if (comma) {
        comma = false
      } else {
        writer.cont()
      }
      writer.writeKey("TreatmentStartedPreviously")
      DrugMedicationTreatmentStartedPreviouslyTypeHelper.marshal(`o`.treatmentStartedPreviously, writer)
    }
    if (`o`.treatmentEndDate != null) {
      if (comma) {
        comma = false
      } else {
        writer.cont()
      }
      writer.writeKey("TreatmentEndDate")
      com.obnefen.schema2typescript.javart.DateOnlyHelper.marshal(`o`.treatmentEndDate, writer)
    }
    if (`o`.treatmentEndingUndetermined != null) {
      if (comma) {
        comma = false
      } else {
        writer.cont()
      }
      writer.writeKey("TreatmentEndingUndetermined")
      DrugMedicationTreatmentEndingUndeterminedTypeHelper.marshal(`o`.treatmentEndingUndetermined, writer)
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader): CreateOrUpdateDrugMedicationBeginEndDateType {
    var treatmentStartDate: com.obnefen.schema2typescript.javart.DateOnly? = null
    var treatmentStartedPreviously: DrugMedicationTreatmentStartedPreviouslyType? = null
    var treatmentEndDate: com.obnefen.schema2typescript.javart.DateOnly? = null
    var treatmentEndingUndetermined: DrugMedicationTreatmentEndingUndeterminedType? = null
    reader.startObject()
    // Keys may come in any order; a repeated key overwrites the earlier value, so the last one
    // wins.
    while (!reader.isEndObject()) {
      val name: String = reader.readKey()
      when (name) {
        "TreatmentStartDate" -> treatmentStartDate = com.obnefen.schema2typescript.javart.DateOnlyHelper.unmarshal(reader)
        "TreatmentStartedPreviously" -> treatmentStartedPreviously = DrugMedicationTreatmentStartedPreviouslyTypeHelper.unmarshal(reader)
        "TreatmentEndDate" -> treatmentEndDate = com.obnefen.schema2typescript.javart.DateOnlyHelper.unmarshal(reader)
        "TreatmentEndingUndetermined" -> treatmentEndingUndetermined = DrugMedicationTreatmentEndingUndeterminedTypeHelper.unmarshal(reader)
        else -> reader.skip()
      }
      // Called after each member, including skipped ones, so the reader moves past the separator
      // before the next isEndObject check.
      reader.readCont()
    }
    reader.endObject()
    // Absent keys stay null, and no field is required here, so {} decodes to an instance with all
    // four values null.
    return CreateOrUpdateDrugMedicationBeginEndDateType(treatmentStartDate, treatmentStartedPreviously, treatmentEndDate, treatmentEndingUndetermined)
  }
}
