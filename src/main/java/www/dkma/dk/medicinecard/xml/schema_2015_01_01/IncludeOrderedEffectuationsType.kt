package www.dkma.dk.medicinecard.xml.schema_2015_01_01

/**
 * Options about which orders and their effectuations should be included in the card.
 */
data class IncludeOrderedEffectuationsType(
    /**
     * Indicating whether uneffectuated medications should be included on patient's medication card. If value [true], uneffectuated medications are included.
     */
    val includeUneffectuatedOrders: Boolean,

    /**
     * Indicating whether effectuated medications should be included on patient's medication card. If value [true], effectuated medications are included.
     */
    val includeEffectuatedOrders: Boolean,

    /**
     * Indicating whether cancelled medications should be included on patient's medication card. If value [true], cancelled medications are included.
     */
    val includeCancelledOrders: Boolean) {

    /**
     * The empty companion exists so extension members such as empty and unmarshal can be called as
     * IncludeOrderedEffectuationsType.empty and IncludeOrderedEffectuationsType.unmarshal.
     */
    companion object
}
