package com.obnefen.schema2typescript.javart

/**
 * Appends compact JSON to the given builder as the generated XHelper.marshal functions call it.
 * The helpers place every separator themselves with cont().
 */
class JSONWriter(private val sb: StringBuilder) {

    fun startObject() {
        sb.append('{')
    }

    fun endObject() {
        sb.append('}')
    }

    fun startArray() {
        sb.append('[')
    }

    fun endArray() {
        sb.append(']')
    }

    fun writeKey(key: String) {
        writeString(key)
        sb.append(':')
    }

    /**
     * The helpers call it only between members or items, never after the last one.
     */
    fun cont() {
        sb.append(',')
    }

    internal fun writeString(s: String) {
        sb.append('"')
        for (c in s) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c == '\n' -> sb.append("\\n")
                c == '\r' -> sb.append("\\r")
                c == '\t' -> sb.append("\\t")
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        sb.append('"')
    }

    /** Writes a number or literal as it is. */
    internal fun writeRaw(s: String) {
        sb.append(s)
    }
}
