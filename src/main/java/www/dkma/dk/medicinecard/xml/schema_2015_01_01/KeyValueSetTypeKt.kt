/*
 * Extensions that give KeyValueSetType a companion-level unmarshal and empty, and an
 * instance-level marshal, each forwarding to KeyValueSetTypeHelper or the constructor.
 */
@file:JvmName("KeyValueSetTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

val KeyValueSetType.Companion.empty: KeyValueSetType
    get() {
        // Placeholder only; it is built directly, not read from JSON.
        return KeyValueSetType(
            "",
            ""
        )
    }

fun KeyValueSetType.Companion.unmarshal(reader: JSONReader): KeyValueSetType {
    return KeyValueSetTypeHelper.unmarshal(reader)
}

fun KeyValueSetType.marshal(writer: JSONWriter) {
    KeyValueSetTypeHelper.marshal(this, writer)
}
