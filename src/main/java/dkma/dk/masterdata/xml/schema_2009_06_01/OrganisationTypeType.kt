/*
 * Lists the organisation types with the exact strings used in JSON. customValueOf looks a type up
 * by that string rather than by constant name, returning null when nothing matches.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

enum class OrganisationTypeType(val value: String) {
    DOCTOR("Doctor"),HOSPITAL("Hospital"),MUNICIPALITY("Municipality"),PHARMACY("Pharmacy"),DELIVERYSITE("DeliverySite");

    companion object {
        fun customValueOf(value: String) : OrganisationTypeType? {
            for (v in OrganisationTypeType.values()) {
                if (v.value == value) return v
            }
            return null
        }
    }
}
