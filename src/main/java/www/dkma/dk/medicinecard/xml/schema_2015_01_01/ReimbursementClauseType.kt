/*
 * Enumerates the one allowed reimbursement clause by its wire text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class ReimbursementClauseType(val value: String) {
  KLAUSULBETINGELSE_OPFYLDT("klausulbetingelse opfyldt");
  companion object {
    /**
     * Matching is exact; unknown text yields null.
     */
    fun customValueOf(value: String): ReimbursementClauseType? = values().find { it.value == value }
  }
}
