/*
 * Delivery instruction with a required priority plus optional address and contact fields.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class DeliveryType(
    val priority: DeliveryPriorityType,

    val streetName: String?,

    val pseudoAddress: String?,

    val postCode: String?,

    val contactName: String?
) {
    companion object
}
