/*
 * Adds a companion-level empty and unmarshal plus an instance marshal to
 * ExplicitPlannedDispensingType, with marshal and unmarshal delegating to
 * ExplicitPlannedDispensingTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * The getter builds a fresh instance on each access, with zero identifier and version,
 * DrugMedicationType.empty and every optional field null.
 */
val ExplicitPlannedDispensingType.Companion.empty: ExplicitPlannedDispensingType
	get() = ExplicitPlannedDispensingType(
		identifier = 0L,
		version = 0L,
		drugMedication = DrugMedicationType.empty,
		validPrescription = null,
		shortName = null,
		description = null,
		warning = null,
		substitution = null,
		administrationInstruction = null,
		plannedAdministration = null,
		totalNumberOfDoseDispensedQuantity = null,
		doseDispensingEndDate = null,
	)

/**
 * Throws IOException when identifier, version or drugMedication is missing from the input.
 */
@Throws(IOException::class)
fun ExplicitPlannedDispensingType.Companion.unmarshal(reader: JSONReader): ExplicitPlannedDispensingType {
	return ExplicitPlannedDispensingTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun ExplicitPlannedDispensingType.marshal(writer: JSONWriter) {
	return ExplicitPlannedDispensingTypeHelper.marshal(this, writer)
}
