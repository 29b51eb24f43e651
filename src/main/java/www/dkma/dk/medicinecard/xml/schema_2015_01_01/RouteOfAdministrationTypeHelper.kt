/*
 * Converts RouteOfAdministrationType to and from a JSON object with the keys "Code" and "Text",
 * passing the nested code to RouteOfAdministrationCodeTypeHelper and the text to StringHelper.
 * Writing leaves "Code" out when it is null. Reading takes the keys in any order and skips unknown
 * ones.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object RouteOfAdministrationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: RouteOfAdministrationType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        o.code?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Code")
            RouteOfAdministrationCodeTypeHelper.marshal(it, writer)
        }
        // Text is always written, and cont() precedes it only when Code was written, giving
        // {"Code":{…},"Text":"…"} or just {"Text":"…"}.
        if (!first) writer.cont()
        first = false
        writer.writeKey("Text")
        StringHelper.marshal(o.text, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): RouteOfAdministrationType {
        var code: RouteOfAdministrationCodeType? = null
        var text: String? = null
        reader.startObject()
        // A repeated key overwrites its earlier value, so the last one wins.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Code" -> code = RouteOfAdministrationCodeTypeHelper.unmarshal(reader)
                "Text" -> text = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // An absent Code becomes null, but an absent Text throws, so {} fails.
        return RouteOfAdministrationType(
            code = code,
            text = text ?: throw IOException("bad json, missing text")
        )
    }
}
