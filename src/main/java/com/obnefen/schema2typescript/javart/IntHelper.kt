package com.obnefen.schema2typescript.javart

import java.io.IOException

/** Reads and writes a JSON integer number as Int. */
object IntHelper {

    fun marshal(v: Int, writer: JSONWriter) {
        writer.writeRaw(v.toString())
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): Int {
        val text = reader.readNumber()
        // A fraction, an exponent or a value beyond Int range, e.g. "1.0" or "3000000000", fails
        // here.
        return text.toIntOrNull() ?: throw reader.fail("$text is not an int")
    }
}
