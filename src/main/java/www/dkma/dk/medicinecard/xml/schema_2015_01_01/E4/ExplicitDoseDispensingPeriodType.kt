/*
 * Holds one explicit dose dispensing period. Identifier, status, start and end dates and deadline
 * are required; every other field is nullable and is left out of the JSON when null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType

data class ExplicitDoseDispensingPeriodType(
	val identifier: Long,
	val status: String,
	val startDate: DateOnly,
	val endDate: DateOnly,
	val deadline: Date,
	val packagedDateTime: Date?,
	val effectuationDate: DateOnly?,
	val expectedDelivery: Date?,
	val discardedByDateTime: Date?,
	val productionIdentifier: String?,
	val privatePlannedDispensing: List<PrivateDoseDispensedMedicationType>?,
	val plannedDispensing: List<ExplicitPlannedDispensingType>?,
	val detailedSpecification: DoseDispensingDetailedSpecificationType?,
) {
	/**
	 * Empty body; the companion only serves as the receiver for the empty and unmarshal
	 * extensions.
	 */
	companion object {}
}
