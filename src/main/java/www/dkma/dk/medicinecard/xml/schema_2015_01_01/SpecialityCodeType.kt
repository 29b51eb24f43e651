package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Speciality code of a healthcare professional; the code is the element text, written under "$".
 */
data class SpecialityCodeType(
    val source: String?,
    val `$`: String
) {
    companion object
}
