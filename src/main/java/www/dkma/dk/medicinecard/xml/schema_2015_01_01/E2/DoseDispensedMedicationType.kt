/*
 * An immutable value for one dose-dispensed medication record. All eleven fields are nullable, so
 * any key absent from the JSON simply becomes null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly

data class DoseDispensedMedicationType(
    val identifier: Long?,
    val drugMedication: DrugMedicationType?,
    val prescription: PrescriptionMedicationType?,
    val shortName: String?,
    val description: String?,
    val warning: List<www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType>?,
    val substitution: DrugSubstitutionType?,
    val administrationInstruction: String?,
    val plannedAdministration: PlannedAdministrationType?,
    val totalNumberOfDoseDispensedQuantity: Double?,
    val doseDispensingEndDate: DateOnly?
) {
    /**
     * This empty companion object exists so that extension members such as empty and unmarshal can
     * be attached to the type.
     */
    companion object
}
