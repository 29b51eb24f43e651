/*
 * Enumerates dispensation clause codes, each constant's wire value equal to its own name.
 * customValueOf matches that string exactly and case-sensitively, and returns null for any code
 * not listed. The enum is Serializable, so constants can go through Java serialization.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import java.io.Serializable

enum class DispensationClauseType(val value: String) : Serializable {
    AP4BG("AP4BG"),
    A("A"),
    GA("GA"),
    B("B"),
    GB("GB"),
    NBS("NBS"),
    HP("HP"),
    HV("HV"),
    AP4("AP4"),
    HX("HX"),
    HX18("HX18"),
    APK("APK"),
    BP("BP"),
    AP4NB("AP4NB"),
    BEGR("BEGR"),
    HF("HF"),
    SSI("SSI"),
    SVS("SVS"),
    HA("HA"),
    HPK("HPK"),
    PRMIX("PRMIX"),
    BPK("BPK"),
    HA18("HA18"),
    AP("AP"),
    GH("GH");

    companion object {
        /**
         * Each call does a linear scan over all constants.
         */
        fun customValueOf(value: String): DispensationClauseType? {
            for (candidate in DispensationClauseType.values()) {
                if (candidate.value == value) {
                    return candidate
                }
            }
            return null;
        }
    }
}
