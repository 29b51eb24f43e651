/*
 * Converts EventType to and from a JSON object with the keys Identifier, Title, TextualMessage and
 * Created, using the primitive helpers for each field. marshal writes the four members in a fixed
 * order with cont() between them. unmarshal accepts them in any order, skips unknown keys and
 * fails if any of the four is absent.
 */
package eventbox20190328

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object EventTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: EventType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        writer.cont()
        writer.writeKey("Title")
        StringHelper.marshal(o.title, writer)
        writer.cont()
        writer.writeKey("TextualMessage")
        StringHelper.marshal(o.textualMessage, writer)
        writer.cont()
        writer.writeKey("Created")
        DateHelper.marshal(o.created, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): EventType {
        // Each field starts as null so a missing key can be told apart from a value that was read.
        // A repeated key keeps the last value read.
        var identifier: Long? = null
        var title: String? = null
        var textualMessage: String? = null
        var created: Date? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
                "Title" -> title = StringHelper.unmarshal(reader)
                "TextualMessage" -> textualMessage = StringHelper.unmarshal(reader)
                "Created" -> created = DateHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // The comma is optional here, so members with no comma between them are still read. A
            // comma just before '}' also ends the loop normally.
            reader.readCont()
        }
        reader.endObject()
        // The fields are checked in argument order. For example, {"Identifier":5,"Title":"x"}
        // throws "bad json, missing textualMessage".
        return EventType(
            identifier = identifier ?: throw IOException("bad json, missing identifier"),
            title = title ?: throw IOException("bad json, missing title"),
            textualMessage = textualMessage ?: throw IOException("bad json, missing textualMessage"),
            created = created ?: throw IOException("bad json, missing created")
        )
    }
}
