/*
 * Adds a placeholder ATCType and companion-style read and write calls to ATCTypeHelper. The
 * placeholder has both fields null and marshals to {}.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with neither code nor text.
 */
val ATCType.Companion.empty: ATCType
    get() = ATCType(
        code = null,
        text = null
    )

@Throws(IOException::class)
fun ATCType.Companion.unmarshal(reader: JSONReader): ATCType = ATCTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun ATCType.marshal(writer: JSONWriter) = ATCTypeHelper.marshal(this, writer)
