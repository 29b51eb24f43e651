/*
 * Converts PatientOrdersType to and from JSON through JSONWriter and JSONReader. marshal always
 * writes OldestCreatedDateTime first and then an Identifier array, even when that list is empty.
 * unmarshal accepts keys in any order, skips unknown ones, and fails only when
 * OldestCreatedDateTime never appeared.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import java.io.IOException
import java.util.Date

object PatientOrdersTypeHelper  {
    fun marshal(o: PatientOrdersType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("OldestCreatedDateTime")
        com.obnefen.schema2typescript.javart.DateHelper.marshal(o.oldestCreatedDateTime, writer)

        // cont() writes the separator between members, so each key after the first must be
        // preceded by it to keep the object well formed.
        writer.cont()
        writer.writeKey("Identifier")
        writer.startArray()
        val len = o.identifier.size
        for (i in 0 until len) {
            // Separators go only between elements: ids 5, 7, 9 produce value, cont, value, cont,
            // value.
            if (i > 0) {
                writer.cont()
            }
            com.obnefen.schema2typescript.javart.LongHelper.marshal(o.identifier[i], writer)
        }
        writer.endArray()

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientOrdersType {
        val identifier = mutableListOf<Long>()
        reader.startObject()
        var oldestCreatedDateTime : Date? = null

        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "OldestCreatedDateTime" -> oldestCreatedDateTime = com.obnefen.schema2typescript.javart.DateHelper.unmarshal(reader)

                "Identifier" -> {
                    // Identifier is accepted either as an array or as a single bare number, which
                    // becomes one list item. A repeated Identifier key appends to the list rather
                    // than replacing it.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                identifier.add(com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader))
                            }  while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        identifier.add(com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader))
                    }
                }
                else -> com.obnefen.schema2typescript.javart.skip(reader)
            }
            // Consumes the separator after each member; the loop ends when isEndObject sees the
            // closing brace.
            reader.readCont()
        }
        reader.endObject()

        // Identifier may legitimately stay empty, but a missing date cannot be defaulted, so the
        // whole read fails with IOException.
        if (oldestCreatedDateTime == null) {
            throw IOException("bad json, missing oldestCreatedDateTime")
        }

        return PatientOrdersType(oldestCreatedDateTime!!, identifier)
    }

}
