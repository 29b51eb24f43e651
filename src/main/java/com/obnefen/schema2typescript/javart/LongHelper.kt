package com.obnefen.schema2typescript.javart

import java.io.IOException

/** Reads and writes a JSON integer number as Long. */
object LongHelper {

    fun marshal(v: Long, writer: JSONWriter) {
        writer.writeRaw(v.toString())
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): Long {
        val text = reader.readNumber()
        // Fractions, exponents and values beyond Long range fail here, e.g. "1e3".
        return text.toLongOrNull() ?: throw reader.fail("$text is not a long")
    }
}
