package com.obnefen.schema2typescript.javart

import java.io.IOException

/** Reads and writes a JSON string. */
object StringHelper {

    fun marshal(v: String, writer: JSONWriter) {
        // Quotes and escapes the value; unmarshal undoes the escapes.
        writer.writeString(v)
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): String = reader.readString()
}
