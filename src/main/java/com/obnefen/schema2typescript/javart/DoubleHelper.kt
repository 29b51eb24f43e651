package com.obnefen.schema2typescript.javart

import java.io.IOException

/** Reads and writes a JSON number as Double. */
object DoubleHelper {

    fun marshal(v: Double, writer: JSONWriter) {
        // Whole values keep a fraction, e.g. 2.0 is written as "2.0".
        writer.writeRaw(v.toString())
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): Double = reader.readNumber().toDouble()
}
