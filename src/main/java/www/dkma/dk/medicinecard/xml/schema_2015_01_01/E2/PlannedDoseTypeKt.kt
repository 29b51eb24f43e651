/*
 * Companion extensions for PlannedDoseType: an empty value with no sequence number and quantity
 * 0.0, plus unmarshal/marshal shortcuts to PlannedDoseTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val PlannedDoseType.Companion.empty: PlannedDoseType
    get() {
        return PlannedDoseType("", null, 0.0)
    }

fun PlannedDoseType.Companion.unmarshal(reader: JSONReader): PlannedDoseType {
    return PlannedDoseTypeHelper.unmarshal(reader)
}

fun PlannedDoseType.marshal(writer: JSONWriter) {
    return PlannedDoseTypeHelper.marshal(this, writer)
}
