/*
 * Enumerates organisation type codes paired with their serialized strings. customValueOf returns
 * null for any text other than the five exact values.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedOrganisationTypeType(val value: String)
{
    SYGEHUS("Sygehus"),
    YDER("Yder"),
    APOTEK("Apotek"),
    KOMMUNE("Kommune"),
    ADMINISTRATOR("Administrator");

    companion object {
        fun customValueOf(value: String): PredefinedOrganisationTypeType? = values().find { it.value == value }
    }
}
