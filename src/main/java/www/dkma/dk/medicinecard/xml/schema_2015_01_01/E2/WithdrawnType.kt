/*
 * Plain data for WithdrawnTypeHelper, in which both the modificator and the date are required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import java.util.Date

data class WithdrawnType(
   val by: ModificatorType,
   val dateTime: Date
) { companion object }
