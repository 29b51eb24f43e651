/*
 * Holds two optional lists of dosage structures. The empty companion object gives the extension
 * members in PlannedAdministrationStructuresTypeKt a receiver.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType

data class PlannedAdministrationStructuresType(
    val emptyStructure: List<EmptyDosageStructureType>?,
    val plannedAdministrationStructure: List<PlannedAdministrationStructureType>?,
) {
    companion object
}
