package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DeliveryType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType

/**
 * The status field is a plain String, so values outside OrderStatusPredefinedType are kept as they
 * arrive. Use customValueOf to map the predefined values, and expect null for the others.
 */
@Suppress("ArrayInDataClass")
data class OrderType (
    /**
     * Line identifier for drug medicationitems
     */
    val drugMedicationIdentifier : Long,

    /**
     * Line identifier for prescription medication items
     */
    val prescriptionMedicationIdentifier : Long,

    /**
     * Unique identifier for a given order.
     */
    val orderIdentifier : Long,

    /**
     * Information about order created, including organisation and person
     */
    val orderedBy : CreatedType,

    /**
     *  The pharmacy where the order is supposed to be effectuated
     */
    val effectuatingOrganisation : OrganisationType,

    /**
     * An extendable value list describing the current order status
     */
    val status : String,

    /**
     * Medicine administration instructions for patient handling
     */
    val deliveryInformation : List<String>?,

    /**
     * Instructions regarding the requested medication
     */
    val orderInstruction : List<String>?,

    /**
     * Information regarding delivery of medication
     */
    val delivery : DeliveryType?,

    /**
     * Date of effectuation for the ordered medication
     */
    val effectuation : Long?,
) {
    companion object;
}
