/*
 * Immutable record for one dispensable unit: date and time are required, medicationRef is a
 * non-null list, and the other fields may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IsAccordingToNeedType

data class DoseDispensingDispensableUnitType(val date: DateOnly, val time: String, val sequenceNumber: Int?, val administrationInstruction: List<String>?, val isAccordingToNeed: IsAccordingToNeedType?, val medicationRef: List<DoseDispensedMedicationRefType>) {
  companion object {
  }
}
