/*
 * Adds unmarshal and marshal extensions that forward to MedicineCardTypeHelper, plus an empty
 * value. The empty value builds a card with an empty patient, version 0,
 * HasOpenDosageDispensingPrescriptions false and every optional field null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Attached to the companion, so reading is called on the type name, as in
 * MedicineCardType.unmarshal(reader).
 */
fun MedicineCardType.Companion.unmarshal(i: JSONReader): MedicineCardType = MedicineCardTypeHelper.unmarshal(i)
fun MedicineCardType.marshal(w: JSONWriter) = MedicineCardTypeHelper.marshal(this, w)
/**
 * Being a getter, it constructs a new instance on every access.
 */
val MedicineCardType.Companion.empty: MedicineCardType
  get() = MedicineCardType(
      patient = PatientType.empty,
      version = 0,
      previousVersion = null,
      nextVersion = null,
      reportedBy = null,
      modified = null,
      reviewed = null,
      notReviewed = null,
      isInvalid = null,
      patientOrganisationRelation = null,
      drugMedicationWithNegativeConsent = null,
      drugMedication = null,
      invalidDrugMedication = null,
      prescriptionMedication = null,
      invalidPrescriptionMedication = null,
      latestDosageDispensingEffectuation = null,
      hasOpenDosageDispensingPrescriptions = false,
      orderedPrescriptionMedicationsExist = null
  )
