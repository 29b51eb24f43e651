/*
 * Companion extensions for PlannedDosageDayType: an empty value with number 0 and no doses, plus
 * unmarshal/marshal shortcuts to PlannedDosageDayTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val PlannedDosageDayType.Companion.empty: PlannedDosageDayType
    get() {
        // Marshalling this writes Number 0 and an empty Dose array.
        return PlannedDosageDayType(0, listOf())
    }

fun PlannedDosageDayType.Companion.unmarshal(reader: JSONReader): PlannedDosageDayType {
    return PlannedDosageDayTypeHelper.unmarshal(reader)
}

fun PlannedDosageDayType.marshal(writer: JSONWriter) {
    return PlannedDosageDayTypeHelper.marshal(this, writer)
}
