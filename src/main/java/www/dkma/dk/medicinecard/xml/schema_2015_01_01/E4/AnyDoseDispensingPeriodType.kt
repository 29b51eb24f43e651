/*
 * Data holder for a dose dispensing period, listing private and explicit planned dispensings;
 * either list may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType

data class AnyDoseDispensingPeriodType(
  val privatePlannedDispensing: List<PrivateDoseDispensedMedicationType>?,
  val plannedDispensing: List<ExplicitPlannedDispensingType>?
) {
  companion object
}
