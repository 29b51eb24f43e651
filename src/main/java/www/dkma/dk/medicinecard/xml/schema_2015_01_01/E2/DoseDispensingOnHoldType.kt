/*
 * Immutable record pairing a required CreatedType with an optional ReportedBy value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

data class DoseDispensingOnHoldType(val created: CreatedType, val reportedBy: ModificatorType?) {
  companion object {
  }
}
