/*
 * Holds a Long last-received value and an Int total count.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

public data class MoreEffectuationsAvailableType(
  public val lastReceived: Long,
  public val totalNumber: Int,
) {

  public companion object {}

}
