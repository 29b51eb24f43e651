/*
 * Adds companion-level helpers for PlannedAdministrationType: an empty value built from four null
 * arguments, and unmarshal/marshal extensions that only forward to
 * PlannedAdministrationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val PlannedAdministrationType.Companion.empty: PlannedAdministrationType
    get() {
        return PlannedAdministrationType(null, null, null, null)
    }

fun PlannedAdministrationType.Companion.unmarshal(reader: JSONReader): PlannedAdministrationType {
    return PlannedAdministrationTypeHelper.unmarshal(reader)
}

fun PlannedAdministrationType.marshal(writer: JSONWriter) {
    return PlannedAdministrationTypeHelper.marshal(this, writer)
}
