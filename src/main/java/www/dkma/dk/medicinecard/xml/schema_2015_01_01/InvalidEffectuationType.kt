package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Refers by identifier to an effectuation that has been made invalid.
 */
data class InvalidEffectuationType(
    val identifier: Long
) {
    /**
     * This empty companion exists so that extension members can be called on the type name.
     */
    companion object
}
