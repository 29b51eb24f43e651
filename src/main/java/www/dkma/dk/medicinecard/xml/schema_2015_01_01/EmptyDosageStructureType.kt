/*
 * Holds an optional start date, end date and undetermined-ending marker for a dosage, each of them
 * nullable.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly

data public class EmptyDosageStructureType(
  public val startDate: DateOnly?,
  public val endDate: DateOnly?,
  public val dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType?
  ) {
  public companion object { 
  }
}
