/*
 * A single prescription request entry with a required identifier. Both lists are nullable, so an
 * absent list stays distinct from an empty one.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class ForwardPrescriptionRequestType(
    val identifier: Long,
    val modificationMetadata: List<String>?,
    val prescribingOrganisation: List<OrganisationType>?
) {

    companion object {}
}
