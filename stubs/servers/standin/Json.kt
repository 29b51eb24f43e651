/*
 * Stand-in part: small loops over the app's own JSON runtime (javart JSONReader/JSONWriter) for the parts of the
 * data file and of the wire that have no generated helper of their own.
 */
package standin

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

/** Calls [action] with each key of the object at the reader; [action] must read or skip the value. */
internal inline fun JSONReader.eachKey(action: (String) -> Unit) {
    startObject()
    while (!isEndObject) {
        action(readKey())
        readCont()
    }
    endObject()
}

internal inline fun <T> JSONReader.list(item: () -> T): MutableList<T> {
    val items = mutableListOf<T>()
    startArray()
    if (!isEndArray) {
        do {
            items.add(item())
        } while (readCont())
    }
    endArray()
    return items
}

/** Reads a flat object of strings, such as the key server's requests; other values are skipped. */
internal fun readStrings(text: String): Map<String, String> {
    val values = linkedMapOf<String, String>()
    val reader = JSONReader(text)
    reader.eachKey { key ->
        try {
            values[key] = StringHelper.unmarshal(reader)
        } catch (e: java.io.IOException) {
            skip(reader)
        }
    }
    return values
}

internal inline fun json(write: (JSONWriter) -> Unit): String {
    val text = StringBuilder()
    write(JSONWriter(text))
    return text.toString()
}

/** Writes an object of string members, separators included. */
internal fun JSONWriter.strings(values: Map<String, String>) {
    startObject()
    values.entries.forEachIndexed { i, (key, value) ->
        if (i > 0) cont()
        writeKey(key)
        StringHelper.marshal(value, this)
    }
    endObject()
}
