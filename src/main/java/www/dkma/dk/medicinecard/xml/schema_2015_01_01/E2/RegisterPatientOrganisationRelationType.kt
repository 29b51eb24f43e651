/*
 * Immutable value with a required organisation and type, plus an optional creator and optional
 * modification-metadata strings.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class RegisterPatientOrganisationRelationType(
    val createdBy: ModificatorType?,
    val modificationMetadata: List<String>?,
    val organisation: OrganisationType,
    val type: String
) {
    companion object {
    }
}
