/*
 * Gives EventType a placeholder value and companion-style read and write entry points. Each call
 * hands the same reader or writer to EventTypeHelper, so callers can write
 * EventType.unmarshal(reader) or event.marshal(writer).
 */
package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * Placeholder with identifier 0, empty texts and the current time.
 */
val EventType.Companion.empty: EventType
    get() = EventType(
        identifier = 0L,
        title = "",
        textualMessage = "",
        created = Date()
    )

@Throws(IOException::class)
fun EventType.Companion.unmarshal(reader: JSONReader): EventType = EventTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun EventType.marshal(writer: JSONWriter) = EventTypeHelper.marshal(this, writer)
