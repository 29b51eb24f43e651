/*
 * Records who made a review and when; both are required on read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class ReviewedType(
  val by: ModificatorType,
  val dateTime: Date
) {
  companion object
}
