/*
 * Kotlin-facing entry points for SimplePersonWithoutCPRType. Because every field is non-null,
 * empty fills them with PersonNameType.empty, DateOnly.empty and GenderType.FEMALE. The marshal
 * and unmarshal extensions forward to SimplePersonWithoutCPRTypeHelper.
 */
@file:JvmName("SimplePersonWithoutCPRTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

public val SimplePersonWithoutCPRType.Companion.empty : SimplePersonWithoutCPRType get() = SimplePersonWithoutCPRType(
    PersonNameType.empty,
    DateOnly.empty,
    GenderType.FEMALE
)

public fun SimplePersonWithoutCPRType.marshal(writer: JSONWriter) {
    SimplePersonWithoutCPRTypeHelper.marshal(this, writer)
}

public fun SimplePersonWithoutCPRType.Companion.unmarshal(reader: JSONReader): SimplePersonWithoutCPRType {
    return SimplePersonWithoutCPRTypeHelper.unmarshal(reader)
}
