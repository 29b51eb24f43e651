/*
 * Extension shorthands that forward to OnBehalfOfTypeHelper, plus an empty value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

/**
 * Both members are null, so marshal writes this value as an object with no keys.
 */
val OnBehalfOfType.Companion.empty : OnBehalfOfType get() = OnBehalfOfType(
    null,
    null    )

fun OnBehalfOfType.Companion.unmarshal(reader: JSONReader) : OnBehalfOfType
    = OnBehalfOfTypeHelper.unmarshal(reader)

fun OnBehalfOfType.marshal(writer: JSONWriter)
    = OnBehalfOfTypeHelper.marshal(this, writer)
