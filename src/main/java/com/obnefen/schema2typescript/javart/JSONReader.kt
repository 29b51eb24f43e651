package com.obnefen.schema2typescript.javart

import java.io.IOException

/**
 * Pull reader over one JSON text, driven token by token by the generated XHelper.unmarshal
 * functions. Whitespace is allowed between any two tokens. Every malformed input ends in
 * IOException.
 */
class JSONReader @Throws(IOException::class) constructor(private val json: String) {

    /**
     * Index of the next unread character; every read moves it past what it consumed.
     */
    private var pos = 0

    init {
        // The whole text must be one JSON value, so a body that is not JSON fails right here.
        skip()
        // After one complete value, only whitespace may remain.
        if (peek() != END) {
            throw fail("unexpected text after the value")
        }
        // Rewinds, because the check above consumed the value the helpers still have to read.
        pos = 0
    }

    // Peeks are offered both as calls and as properties, as the helpers use both forms.
    val isEndObject: Boolean
        @JvmName("peekEndObject") get() = peek() == '}'

    val isStartArray: Boolean
        @JvmName("peekStartArray") get() = peek() == '['

    val isEndArray: Boolean
        @JvmName("peekEndArray") get() = peek() == ']'

    fun isEndObject(): Boolean = isEndObject

    fun isStartArray(): Boolean = isStartArray

    fun isEndArray(): Boolean = isEndArray

    @Throws(IOException::class)
    fun startObject() = expect('{')

    @Throws(IOException::class)
    fun endObject() = expect('}')

    @Throws(IOException::class)
    fun startArray() = expect('[')

    @Throws(IOException::class)
    fun endArray() = expect(']')

    /** Reads a member name and the colon after it. */
    @Throws(IOException::class)
    fun readKey(): String {
        val key = readString()
        expect(':')
        return key
    }

    /** Consumes a comma if one is next; false leaves the closing bracket in place. */
    fun readCont(): Boolean {
        if (peek() == ',') {
            pos++
            return true
        }
        return false
    }

    /** Skips one complete value of any kind. */
    @Throws(IOException::class)
    fun skip() {
        // Dispatches on the first character; anything else is read as a number, which fails if it
        // is not one.
        when (peek()) {
            '{' -> {
                startObject()
                // An empty object has no member to read before the closing brace.
                if (!isEndObject) {
                    do {
                        readKey()
                        skip()
                    } while (readCont())
                }
                endObject()
            }
            '[' -> {
                startArray()
                // An empty array has no item to read before the closing bracket.
                if (!isEndArray) {
                    do {
                        skip()
                    } while (readCont())
                }
                endArray()
            }
            '"' -> readString()
            't', 'f' -> readBoolean()
            'n' -> literal("null")
            else -> readNumber()
        }
    }

    @Throws(IOException::class)
    internal fun readString(): String {
        expect('"')
        val sb = StringBuilder()
        while (true) {
            if (pos >= json.length) {
                throw fail("unterminated string")
            }
            val c = json[pos++]
            when {
                c == '"' -> return sb.toString()
                c == '\\' -> {
                    if (pos >= json.length) {
                        throw fail("unterminated string")
                    }
                    when (val e = json[pos++]) {
                        '"', '\\', '/' -> sb.append(e)
                        'b' -> sb.append('\b')
                        'f' -> sb.append('\u000C')
                        'n' -> sb.append('\n')
                        'r' -> sb.append('\r')
                        't' -> sb.append('\t')
                        'u' -> {
                            val hex = if (pos + 4 <= json.length) json.substring(pos, pos + 4).toIntOrNull(16) else null
                            if (hex == null) {
                                throw fail("bad unicode escape")
                            }
                            sb.append(hex.toChar())
                            pos += 4
                        }
                        else -> throw fail("bad escape \\$e")
                    }
                }
                // A raw character below space must be escaped inside a JSON string.
                c < ' ' -> throw fail("control character in string")
                else -> sb.append(c)
            }
        }
    }

    /** Returns the text of a JSON number. */
    @Throws(IOException::class)
    internal fun readNumber(): String {
        // Skips whitespace before the number starts.
        peek()
        val start = pos
        if (pos < json.length && json[pos] == '-') pos++
        val intStart = pos
        digits()
        // No digit after the optional minus; a stray character such as 'x' is reported here.
        if (pos == intStart) {
            throw fail("expected a value")
        }
        // A fraction needs at least one digit, so "1." fails.
        if (pos < json.length && json[pos] == '.') {
            pos++
            val fracStart = pos
            digits()
            if (pos == fracStart) {
                throw fail("bad number")
            }
        }
        // The exponent takes an optional sign, then digits, e.g. "1e-3".
        if (pos < json.length && (json[pos] == 'e' || json[pos] == 'E')) {
            pos++
            if (pos < json.length && (json[pos] == '+' || json[pos] == '-')) pos++
            val expStart = pos
            digits()
            if (pos == expStart) {
                throw fail("bad number")
            }
        }
        return json.substring(start, pos)
    }

    @Throws(IOException::class)
    internal fun readBoolean(): Boolean {
        // Anything not starting with 't' must spell false.
        if (peek() == 't') {
            literal("true")
            return true
        }
        literal("false")
        return false
    }

    private fun digits() {
        while (pos < json.length && json[pos] in '0'..'9') pos++
    }

    private fun literal(word: String) {
        if (!json.startsWith(word, pos)) {
            throw fail("expected $word")
        }
        pos += word.length
    }

    private fun expect(c: Char) {
        if (peek() != c) {
            throw fail("expected '$c'")
        }
        pos++
    }

    /** Skips whitespace and returns the next character without consuming it, or END. */
    private fun peek(): Char {
        // Only the four JSON whitespace characters are skipped.
        while (pos < json.length && json[pos].let { it == ' ' || it == '\n' || it == '\r' || it == '\t' }) pos++
        return if (pos < json.length) json[pos] else END
    }

    internal fun fail(message: String): IOException {
        // The offset is where reading stopped, so it points at the offending character.
        val found = if (pos < json.length) "'" + json[pos] + "'" else "end of text"
        return IOException("bad json, $message at offset $pos, found $found")
    }

    private companion object {
        /**
         * Returned by peek once every character has been read.
         */
        const val END = '\uFFFF'
    }
}

/** Skips the next value, the fallback for keys a helper does not know. */
@Throws(IOException::class)
fun skip(reader: JSONReader) = reader.skip()
