/*
 * Holds one required java.util.Date, lastDate, which cannot be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import java.util.Date

data class MoreAvailableOrdersType(
  val lastDate : Date)
{
  companion object
}
