/*
 * Holds a dosage for a request as four optional parts: structures, free text, local-schema
 * administration and type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DosageForRequestType(
		val structures: DosageStructuresForRequestType?,
		val freeText: DosageFreeTextForRequestType?,
		val administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForRequestType?,
		val type: DosageTypeType?
) {
	companion object
}
