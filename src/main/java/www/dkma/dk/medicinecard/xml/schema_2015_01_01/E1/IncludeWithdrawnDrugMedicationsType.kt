/*
 * Immutable holder of one non-null Date; its companion takes extension members.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1

import java.util.Date

data class IncludeWithdrawnDrugMedicationsType(
  val withdrawnAfterDateTime: Date
) {
  companion object
}
