/*
 * Immutable value holding one dosage-times record, where only unitText and the day list are
 * required and every other field may be null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedType

public data class DosageTimesType(
	public val iterationInterval : Int?,
	public val notIterated : DosageIsNotIteratedType?,
	public val startDate : DateOnly?,
	public val endDate : DateOnly?,
	public val dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType?,
	public val unitText : String,
	public val supplementaryText : String?,
	public val day : List<DosageDayType>,
) {

	/**
	 * Left empty so that the extension members empty and unmarshal can be called on
	 * DosageTimesType itself.
	 */
	public companion object {
	}

}
