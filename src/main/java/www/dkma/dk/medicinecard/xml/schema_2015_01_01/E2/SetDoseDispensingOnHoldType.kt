package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

/**
 * createdBy is optional, so an empty JSON object is a valid instance.
 */
data class SetDoseDispensingOnHoldType (
    /**
     * Information om hvem der har taget beslutning om pausering af doseringen
     */
    val createdBy: ModificatorType?,
    ) {

    companion object {

    }

}
