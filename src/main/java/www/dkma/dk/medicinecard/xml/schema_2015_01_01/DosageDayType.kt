package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * One day of a dosage structure: the day number and its doses. A missing Dose key reads as an
 * empty list.
 */
data class DosageDayType(
    val number: Int,
    val dose: List<DoseType>
) {
    /**
     * Empty, but needed as the receiver of the empty and unmarshal extensions.
     */
    companion object
}
