/*
 * Wraps a single required CreatedType and exposes LatestDosageDispensingEffectuationTypeHelper's
 * marshal and unmarshal as extension members. The empty value is built from CreatedType.empty, so
 * its contents depend on that value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * The companion object is declared so that the unmarshal and empty extensions can attach to it.
 */
data class LatestDosageDispensingEffectuationType(val created: CreatedType) {
    companion object;
}

fun LatestDosageDispensingEffectuationType.Companion.unmarshal(reader: JSONReader): LatestDosageDispensingEffectuationType {
    return LatestDosageDispensingEffectuationTypeHelper.unmarshal(reader)
}

fun LatestDosageDispensingEffectuationType.marshal(writer: JSONWriter) {
    return LatestDosageDispensingEffectuationTypeHelper.marshal(this, writer)
}

val LatestDosageDispensingEffectuationType.Companion.empty: LatestDosageDispensingEffectuationType
    get() {

        return LatestDosageDispensingEffectuationType(CreatedType.empty)
    }
