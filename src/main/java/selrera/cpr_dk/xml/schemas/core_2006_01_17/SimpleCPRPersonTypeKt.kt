/*
 * Adds a companion-level empty value and unmarshal, plus an instance marshal, for
 * SimpleCPRPersonType, all forwarding to SimpleCPRPersonTypeHelper; JvmName fixes the Java class
 * name that holds them.
 */
@file:JvmName("SimpleCPRPersonTypeKt")

package selrera.cpr_dk.xml.schemas.core_2006_01_17

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException
import selrera.itst_dk.xml.schemas_2006_01_17.PersonNameStructureType
import selrera.itst_dk.xml.schemas_2006_01_17.empty

/**
 * Placeholder built from the name structure's own empty value and an empty identifier string; it
 * still marshals, since both fields are non-null.
 */
val SimpleCPRPersonType.Companion.empty: SimpleCPRPersonType
    get() = SimpleCPRPersonType(
        PersonNameStructureType.empty,
        "")

@Throws(IOException::class)
fun SimpleCPRPersonType.Companion.unmarshal(reader: JSONReader): SimpleCPRPersonType = SimpleCPRPersonTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun SimpleCPRPersonType.marshal(writer: JSONWriter): Unit = SimpleCPRPersonTypeHelper.marshal(this, writer)
