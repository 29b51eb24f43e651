/*
 * Holds three required Boolean filters for orders and exposes IncludeOrdersTypeHelper's marshal
 * and unmarshal as extension members. The empty value sets all three flags to false.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

data class IncludeOrdersType(val includeUnhandledOrders: Boolean, val includeHandledOrders: Boolean, val includeCancelledOrders: Boolean) {
    /**
     * The companion object is empty but must exist, because the unmarshal and empty extensions are
     * declared on it.
     */
    companion object;
}

fun IncludeOrdersType.Companion.unmarshal(reader: JSONReader): IncludeOrdersType {
    return IncludeOrdersTypeHelper.unmarshal(reader)
}

fun IncludeOrdersType.marshal(writer: JSONWriter) {
    return IncludeOrdersTypeHelper.marshal(this, writer)
}

val IncludeOrdersType.Companion.empty: IncludeOrdersType
    get() {

        return IncludeOrdersType(false, false, false)
    }
