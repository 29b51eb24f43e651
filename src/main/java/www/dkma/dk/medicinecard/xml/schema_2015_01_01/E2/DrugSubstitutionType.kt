/*
 * Holds a drug together with an optional substitution choice by the patient.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType

data class DrugSubstitutionType(
  val substitutionChosenByPatient: SubstitutionChosenByPatientType?,

  val drug: DrugType
) {
  companion object
}
