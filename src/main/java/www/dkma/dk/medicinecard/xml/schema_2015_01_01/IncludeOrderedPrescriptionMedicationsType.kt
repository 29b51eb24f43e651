package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Options about which medications and their prescriptions should be included in the card.
 */
data class IncludeOrderedPrescriptionMedicationsType(
    /**
     * Indicating whether medications which are not yet prescribed should be included on patient's medication card. If value is [true], unprescribed medications are included.
     */
    val includeUnprescribedOrders: Boolean,

    /**
     * Indicating whether medications which are prescribed should be included on patient's medication card. If value is [true], prescribed medications are included.
     */
    val includePrescribedOrders: Boolean,

    /**
     * Indicating whether cancelled medications should be included on patient's medication card. If value is [true], cancelled medications are included.
     */
    val includeCancelledOrders: Boolean) {

    /**
     * The empty companion lets extension members be called on the type, as in
     * IncludeOrderedPrescriptionMedicationsType.empty and
     * IncludeOrderedPrescriptionMedicationsType.unmarshal.
     */
    companion object
}
