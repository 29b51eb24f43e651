/*
 * Immutable record whose four fields, identifier and organisation included, are all nullable.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

data class RemovePatientOrganisationRelationType(
		val modifiedBy: ModificatorType?,
		val modificationMetadata: List<String>?,
		val identifier: Long?,
		val organisation: OrganisationType?) {

	companion object
}
