/*
 * Gives PersonWithEventsType a companion-level empty value and unmarshal, plus an instance
 * marshal, each forwarding to PersonWithEventsTypeHelper; JvmName fixes the Java-facing class
 * name.
 */
@file:JvmName("PersonWithEventsTypeKt")

package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException

/**
 * Events stays null, so marshalling this value writes no Events key.
 */
val PersonWithEventsType.Companion.empty: PersonWithEventsType
    get() = PersonWithEventsType(
        PersonIdentifierType.empty,
        null)

@Throws(IOException::class)
fun PersonWithEventsType.Companion.unmarshal(reader: JSONReader): PersonWithEventsType = PersonWithEventsTypeHelper.unmarshal(reader)

@Throws(IOException::class)
fun PersonWithEventsType.marshal(writer: JSONWriter): Unit = PersonWithEventsTypeHelper.marshal(this, writer)
