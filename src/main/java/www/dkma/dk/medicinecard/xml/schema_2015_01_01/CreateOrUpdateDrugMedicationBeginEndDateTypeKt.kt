/*
 * Extension members that let callers work through the companion and the instance rather than the
 * helper object directly: an all-null empty value, plus unmarshal and marshal, which delegate to
 * CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.io.IOException

/**
 * A getter rather than a stored value, so each read builds a new instance with all four fields
 * null; marshalling it writes an object with no keys.
 */
val CreateOrUpdateDrugMedicationBeginEndDateType.Companion.empty: CreateOrUpdateDrugMedicationBeginEndDateType
  get() = CreateOrUpdateDrugMedicationBeginEndDateType(
  treatmentStartDate = null,
  treatmentStartedPreviously = null,
  treatmentEndDate = null, treatmentEndingUndetermined = null
)

@Throws(IOException::class)
fun CreateOrUpdateDrugMedicationBeginEndDateType.Companion.unmarshal(reader: com.obnefen.schema2typescript.javart.JSONReader):
    CreateOrUpdateDrugMedicationBeginEndDateType = CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun CreateOrUpdateDrugMedicationBeginEndDateType.marshal(writer: com.obnefen.schema2typescript.javart.JSONWriter):
    Unit = CreateOrUpdateDrugMedicationBeginEndDateTypeHelper.marshal(this, writer)
