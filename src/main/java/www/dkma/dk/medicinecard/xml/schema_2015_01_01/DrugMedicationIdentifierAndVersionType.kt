/*
 * Pairs a numeric identifier with a numeric version; its helper requires both.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DrugMedicationIdentifierAndVersionType(
    val identifier: Long,
    val version: Long
) {
    companion object;
}
