/*
 * Data class carrying one required receiverEAN string, with an empty companion for extensions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

data class ReceiverEANType(
    
        val receiverEAN: String
    ) {
    public companion object
}
