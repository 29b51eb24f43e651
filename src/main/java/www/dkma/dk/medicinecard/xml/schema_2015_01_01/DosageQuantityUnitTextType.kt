package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Unit text of a dosage quantity, such as "tablet"; the text is written under "$".
 */
data class DosageQuantityUnitTextType(
    val source: String?,
    val `$`: String
) {
    companion object
}
