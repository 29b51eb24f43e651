package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Refers by identifier to a drug medication that the patient has hidden with a
 * negative consent, so that its details are not shown.
 */
data class DrugMedicationWithNegativeConsentType(
    val identifier: Long
) {
    /**
     * The empty companion gives the empty, unmarshal and marshal extensions a type-level name to
     * attach to.
     */
    companion object
}
