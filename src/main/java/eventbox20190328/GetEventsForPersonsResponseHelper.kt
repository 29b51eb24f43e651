/*
 * Converts GetEventsForPersonsResponse to and from JSON, passing each list element to
 * PersonWithEventsTypeHelper. Writing drops a null list entirely, but reading always yields a
 * list. A null list written as {} therefore reads back as an empty list, not null.
 */
package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GetEventsForPersonsResponseHelper {

    @Throws(IOException::class)
    fun marshal(o: GetEventsForPersonsResponse, writer: JSONWriter) {
        writer.startObject()
        o.personsWithEvents?.let {
            writer.writeKey("PersonsWithEvents")
            writer.startArray()
            for (i in it.indices) {
                // cont() goes only between elements: a list of three writes two separators, and an
                // empty list writes [].
                if (i > 0) writer.cont()
                PersonWithEventsTypeHelper.marshal(it[i], writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): GetEventsForPersonsResponse {
        val personsWithEvents = mutableListOf<PersonWithEventsType>()
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "PersonsWithEvents" -> if (reader.isStartArray()) {
                    reader.startArray()
                    if (!reader.isEndArray()) {
                        do {
                            personsWithEvents.add(PersonWithEventsTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    personsWithEvents.add(PersonWithEventsTypeHelper.unmarshal(reader))
                }
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return GetEventsForPersonsResponse(
            personsWithEvents = personsWithEvents
        )
    }
}
