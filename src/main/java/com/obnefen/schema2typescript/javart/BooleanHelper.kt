package com.obnefen.schema2typescript.javart

import java.io.IOException

/** Reads and writes JSON true and false. */
object BooleanHelper {

    fun marshal(v: Boolean, writer: JSONWriter) {
        // Written raw, without quotes, as the JSON literals.
        writer.writeRaw(if (v) "true" else "false")
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): Boolean = reader.readBoolean()
}
