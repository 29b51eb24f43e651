/*
 * Delivery priorities, each tied to the exact string used in the serialized form.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class DeliveryPriorityType(val value: String) {
    SEND_TIL_ANDEN_ADRESSE_SAMME_DAG("send til anden adresse samme dag"),
    SEND_TIL_ANDEN_ADRESSE_PR_POST("send til anden adresse pr post"),
    SEND_TIL_PATIENTADRESSE_SAMME_DAG("send til patientadresse samme dag"),
    SEND_TIL_PATIENTADRESSE_PR_POST("send til patientadresse pr post");

    companion object {
        /**
         * Matches the serialized string exactly and is case-sensitive; it returns null for unknown
         * text, unlike valueOf, which matches constant names and throws.
         */
        fun customValueOf(value: String) = values().firstOrNull { it.value == value }
    }
}
