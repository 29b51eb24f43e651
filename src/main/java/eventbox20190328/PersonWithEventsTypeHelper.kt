/*
 * Converts PersonWithEventsType to and from JSON through the JSONWriter and JSONReader streams,
 * handing the identifier and each event to their own helpers. Writing emits PersonIdentifier first
 * and Events only when the list is present. Reading accepts keys in any order, skips unknown keys,
 * and requires PersonIdentifier.
 */
package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PersonWithEventsTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: PersonWithEventsType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        // A null list writes no Events key at all, while an empty list writes an empty array;
        // cont() comes before the key, as between any two members.
        o.events?.let { events -> 
            writer.cont()
            writer.writeKey("Events")
            writer.startArray()
            for (i in events.indices) {
                // The separator goes between elements only, so three events get two cont() calls.
                if (i > 0) writer.cont() 
                EventTypeHelper.marshal(events[i], writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PersonWithEventsType {
        var _personIdentifier: PersonIdentifierType? = null
        // Starts empty rather than null, so input without Events reads back as an empty list and a
        // null list does not survive a round trip.
        val _events: MutableList<EventType> = mutableListOf<EventType>()
        reader.startObject()
        while (!reader.isEndObject) {
            when (reader.readKey()) {
                "PersonIdentifier" -> _personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "Events" -> if (reader.isStartArray) {
                    reader.startArray()
                    // Guards the do-while so an empty array adds nothing.
                    if (!reader.isEndArray) {
                        do {
                            _events.add(EventTypeHelper.unmarshal(reader))
                        } while (reader.readCont()) 
                    }
                    reader.endArray()
                } else { 
                    _events.add(EventTypeHelper.unmarshal(reader))
                }
                else -> skip(reader)
            }
            // Consumes the separator after each member before the end-of-object check.
            reader.readCont()
        }
        reader.endObject()
        
        val personIdentifier: PersonIdentifierType = _personIdentifier ?: throw IOException("bad json, missing personIdentifier")
        return PersonWithEventsType(personIdentifier, _events) 
    }
    
}
