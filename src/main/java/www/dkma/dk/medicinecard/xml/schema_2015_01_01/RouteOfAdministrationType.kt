package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Route of administration, such as "oral anvendelse". The text is required, the code may be absent.
 */
data class RouteOfAdministrationType(
    val code: RouteOfAdministrationCodeType?,
    val text: String
) {
    /**
     * Empty companion, so the extensions empty and unmarshal can attach to it.
     */
    companion object
}
