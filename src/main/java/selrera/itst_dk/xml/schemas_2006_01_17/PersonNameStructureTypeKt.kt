/*
 * Adds a placeholder name and companion-style read and write calls that delegate to
 * PersonNameStructureTypeHelper. The placeholder writes as an object holding only an empty
 * PersonSurnameName, which reads back equal to the placeholder.
 */
package selrera.itst_dk.xml.schemas_2006_01_17

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with no given or middle name and an empty surname.
 */
val PersonNameStructureType.Companion.empty: PersonNameStructureType
    get() = PersonNameStructureType(
        personGivenName = null,
        personMiddleName = null,
        personSurnameName = ""
    )

@Throws(IOException::class)
fun PersonNameStructureType.Companion.unmarshal(reader: JSONReader): PersonNameStructureType = PersonNameStructureTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PersonNameStructureType.marshal(writer: JSONWriter) = PersonNameStructureTypeHelper.marshal(this, writer)
