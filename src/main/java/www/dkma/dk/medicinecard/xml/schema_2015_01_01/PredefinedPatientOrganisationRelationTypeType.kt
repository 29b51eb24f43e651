/*
 * Maps patient-organisation relation codes to serialized strings, some of which contain spaces.
 * customValueOf("Indlagt") yields INDLAGT, and any unmatched string yields null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedPatientOrganisationRelationTypeType(val value: String)
{
    VISITERET_TIL_HJEMMESYGEPLEJEN("Visiteret til hjemmesygeplejen"),
    INDLAGT("Indlagt");

    companion object {
        fun customValueOf(value: String): PredefinedPatientOrganisationRelationTypeType? = values().find { it.value == value }
    }
}
