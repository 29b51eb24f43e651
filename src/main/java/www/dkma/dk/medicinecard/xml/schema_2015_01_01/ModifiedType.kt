/*
 * Pairs a required ModificatorType with a required java.util.Date timestamp.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class ModifiedType(
  val by : ModificatorType,
  val dateTime : Date)
{
  companion object
}
