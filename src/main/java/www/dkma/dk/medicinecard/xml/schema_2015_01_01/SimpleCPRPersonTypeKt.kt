/*
 * Kotlin-facing entry points for SimpleCPRPersonType: an empty instance with both name fields null
 * and an empty identifier string, plus extension functions that forward to
 * SimpleCPRPersonTypeHelper.
 */
@file:JvmName("SimpleCPRPersonTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val SimpleCPRPersonType.Companion.empty : SimpleCPRPersonType get() = SimpleCPRPersonType(
    null,
    null,
    ""
)

public fun SimpleCPRPersonType.marshal(writer: JSONWriter) {
    SimpleCPRPersonTypeHelper.marshal(this, writer)
}

public fun SimpleCPRPersonType.Companion.unmarshal(reader: JSONReader): SimpleCPRPersonType {
    return SimpleCPRPersonTypeHelper.unmarshal(reader)
}
