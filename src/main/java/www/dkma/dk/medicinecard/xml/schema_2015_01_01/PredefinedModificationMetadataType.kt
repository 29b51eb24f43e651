/*
 * Holds one modification-metadata code whose string contains spaces, so lookup goes through
 * customValueOf on that string rather than the constant name.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedModificationMetadataType(val value: String)
{
    OVERRIDE_CLINICAL_VALIDATION("Override clinical validation");

    companion object {
        fun customValueOf(value: String): PredefinedModificationMetadataType? = values().find { it.value == value }
    }
}
