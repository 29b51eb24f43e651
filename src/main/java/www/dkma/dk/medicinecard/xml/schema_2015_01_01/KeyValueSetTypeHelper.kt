/*
 * Serialises KeyValueSetType as a JSON object with two string keys, Key and Value, both through
 * StringHelper. marshal always writes both, in that order. unmarshal takes them in any order, lets
 * a later duplicate override an earlier one, skips unknown keys, and rejects the object with
 * IOException when either key is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object KeyValueSetTypeHelper {

    fun marshal(
        o: KeyValueSetType,
        writer: JSONWriter
    ) {
        writer.startObject()

        writer.writeKey("Key")
        StringHelper.marshal(o.key, writer)
        // cont sits between the two keys and is not written after the last one.
        writer.cont()

        writer.writeKey("Value")
        StringHelper.marshal(o.value, writer)

        writer.endObject()
    }

    fun unmarshal(
        reader: JSONReader
    ): KeyValueSetType {

        reader.startObject()

        var key: String? = null
        var value: String? = null

        while (!reader.isEndObject()) {

            // Named localKey so it does not shadow the key result variable.
            val localKey: String = reader.readKey()

            if (localKey == "Key") {
                key = StringHelper.unmarshal(reader)
            } else if (localKey == "Value") {
                value = StringHelper.unmarshal(reader)
            } else {
                skip(reader)
            }

            reader.readCont()

        }

        reader.endObject()

        if (key == null) {
            throw IOException("bad json, missing key")
        } //endif

        if (value == null) {
            throw IOException("bad json, missing value")
        } //endif

        return KeyValueSetType(
            key = key,
            value = value
        )

    }

}
