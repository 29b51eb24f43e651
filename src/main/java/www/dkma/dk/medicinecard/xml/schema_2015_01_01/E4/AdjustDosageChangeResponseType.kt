/*
 * Response to a dosage adjustment, carrying only the returned dosage structures.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageStructuresForResponseType

data class AdjustDosageChangeResponseType(val dosageStructures: DosageStructuresForResponseType) {
  companion object
}
