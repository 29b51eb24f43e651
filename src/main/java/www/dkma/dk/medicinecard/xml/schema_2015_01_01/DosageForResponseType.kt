/*
 * Holds one response dosage with three optional parts and a required type. The helper rejects JSON
 * that has no Type.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DosageForResponseType (

	val structures: DosageStructuresForResponseType?,

	val freeText: DosageFreeTextForResponseType?,

	val administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForResponseType?,

	val type: DosageTypeType
) {
	companion object
}
