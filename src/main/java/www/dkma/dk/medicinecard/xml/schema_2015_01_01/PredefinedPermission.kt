/*
 * Enumerates permission codes with their serialized strings. customValueOf compares strings
 * exactly, so case and the letters Æ and Ø must match, and unknown text yields null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

enum class PredefinedPermission(val value: String) {
    BORGEROPSLAG("BorgerOpslag"),
    SUNDHEDSFAGLIGOPSLAG("SundhedsfagligOpslag"),
    RECEPT("Recept"),
    /**
     * Constant names keep non-ASCII letters, which Kotlin accepts in identifiers.
     */
    LÆGEMIDDELORDINATION("Lægemiddelordination"),
    EFFEKTUERING("Effektuering"),
    PRIVATMARKERING("Privatmarkering"),
    VISPRIVATMARKERETVÆRDISPRING("VisPrivatmarkeretVærdispring"),
    VISPRIVATMARKERETSAMTYKKE("VisPrivatmarkeretSamtykke"),
    SUSPENDERING("Suspendering"),
    AFSTEMNING("Afstemning"),
    LØSRECEPT("LøsRecept"),
    ADMINISTRATION("Administration"),
    TILKNYTNING("Tilknytning"),
    BESTILEFFEKTUERING("BestilEffektuering");

    companion object {
        fun customValueOf(value: String): PredefinedPermission? = values().find { it.value == value }
    }
}
