/*
 * Maps reiteration interval units to their lowercase wire text.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class ReiterationIntervalUnitType(val value: String) {
  DAGE("dage"),
  UGER("uger"),
  MÅNEDER("måneder");
  companion object {
    /**
     * Null for unmatched text; matching is exact.
     */
    fun customValueOf(value: String): ReiterationIntervalUnitType? = values().find { it.value == value }
  }
}
