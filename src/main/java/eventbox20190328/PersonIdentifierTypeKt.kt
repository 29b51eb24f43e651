package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with an empty source and number; not data read from JSON.
 */
val PersonIdentifierType.Companion.empty: PersonIdentifierType
    get() = PersonIdentifierType(
        source = "",
        `$` = ""
    )

@Throws(IOException::class)
fun PersonIdentifierType.Companion.unmarshal(reader: JSONReader): PersonIdentifierType = PersonIdentifierTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PersonIdentifierType.marshal(writer: JSONWriter) = PersonIdentifierTypeHelper.marshal(this, writer)
