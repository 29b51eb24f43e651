/*
 * Converts PatientRegistrationIdentificationType to and from JSON. marshal always writes a Type
 * array, even an empty one, and adds Identifier only when it is non-null. unmarshal reads keys in
 * any order and skips unknown ones. It checks no field, so a missing key leaves Type as an empty
 * list or Identifier as null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

object PatientRegistrationIdentificationTypeHelper  {
    fun marshal(o: PatientRegistrationIdentificationType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Type")
        // Because Type is always written first, the optional Identifier can safely begin with
        // cont().
        writer.startArray()
        val len = o.type.size
        for (i in 0 until len) {
            if (i > 0) {
                writer.cont()
            }
            com.obnefen.schema2typescript.javart.StringHelper.marshal(o.type[i], writer)
        }
        writer.endArray()


        // A null Identifier is omitted rather than written as JSON null.
        if (o.identifier != null) {
            writer.cont()
            writer.writeKey("Identifier")
            com.obnefen.schema2typescript.javart.LongHelper.marshal(o.identifier!!,  writer)
        }

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientRegistrationIdentificationType{
        val list1 = mutableListOf<String>()
        reader.startObject()
        var identifier : Long? = null

        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Type" -> {
                    // Type is accepted as an array or as a single bare string; for example "A"
                    // becomes the list ["A"]. A repeated Type key appends to the list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        if (!reader.isEndArray()) {
                            do {
                                list1.add(com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader))
                            }  while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        list1.add(com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader))
                    }
                }
                "Identifier" -> identifier = com.obnefen.schema2typescript.javart.LongHelper.unmarshal(reader)

                else -> com.obnefen.schema2typescript.javart.skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // list1 holds the Type values and is passed directly to the result, so an absent Type
        // yields an empty list.
        return PatientRegistrationIdentificationType(list1, identifier)
    }

}
