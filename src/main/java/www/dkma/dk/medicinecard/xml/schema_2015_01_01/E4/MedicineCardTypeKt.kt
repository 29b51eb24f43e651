/*
 * Adds companion-level entry points to MedicineCardType. These are an empty instance with an empty
 * patient, version 0 and every optional field null, plus unmarshal and marshal extensions that
 * only forward to MedicineCardTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PatientType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

/**
 * The getter builds a new instance on every access. Marshalling it writes only Patient and
 * Version, because every other field is null.
 */
val MedicineCardType.Companion.empty: MedicineCardType
  get() = MedicineCardType(patient = PatientType.empty, version = 0L, previousVersion = null, nextVersion = null, reportedBy = null, modified = null, reviewed = null, notReviewed = null, isInvalid = null, patientOrganisationRelation = null, drugMedicationWithNegativeConsent = null, drugMedication = null, invalidDrugMedication = null, prescriptionMedication = null, invalidPrescriptionMedication = null, orderedPrescriptionMedicationsExist = null, doseDispensingSummary = null)



public fun MedicineCardType.Companion.unmarshal(reader: JSONReader): MedicineCardType {
  return MedicineCardTypeHelper.unmarshal(reader)
}

public fun MedicineCardType.marshal(writer: JSONWriter) {
  MedicineCardTypeHelper.marshal(this, writer)
}
