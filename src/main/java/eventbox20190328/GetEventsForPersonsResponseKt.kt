/*
 * Adds a placeholder response and companion-style entry points that pass straight to
 * GetEventsForPersonsResponseHelper. Marshalling the placeholder and then unmarshalling it gives
 * an empty list rather than null.
 */
package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

/**
 * Placeholder with a null list; it marshals to {}.
 */
val GetEventsForPersonsResponse.Companion.empty: GetEventsForPersonsResponse
    get() = GetEventsForPersonsResponse(
        personsWithEvents = null
    )

@Throws(IOException::class)
fun GetEventsForPersonsResponse.Companion.unmarshal(reader: JSONReader): GetEventsForPersonsResponse = GetEventsForPersonsResponseHelper.unmarshal(reader)

@Throws(IOException::class)
fun GetEventsForPersonsResponse.marshal(writer: JSONWriter) = GetEventsForPersonsResponseHelper.marshal(this, writer)
