/*
 * Lets callers write PauseType.unmarshal(reader) and pause.marshal(writer), both forwarding to
 * PauseTypeHelper. The empty getter returns a new all-null PauseType, which marshals to
 * startObject followed directly by endObject.
 */
@file:JvmName("PauseTypeKt")

package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

val PauseType.Companion.empty: PauseType
    inline get() = PauseType(null, null, null, null)

@Throws(IOException::class)
fun PauseType.Companion.unmarshal(reader: JSONReader): PauseType {
    return PauseTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PauseType.marshal(writer: JSONWriter) {
    PauseTypeHelper.marshal(this, writer)
}
