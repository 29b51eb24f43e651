package eventbox20190328

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PersonIdentifierTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: PersonIdentifierType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("source")
        StringHelper.marshal(o.source, writer)
        writer.cont()
        writer.writeKey("$")
        StringHelper.marshal(o.`$`, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PersonIdentifierType {
        var source: String? = null
        var content: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "source" -> source = StringHelper.unmarshal(reader)
                "$" -> content = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return PersonIdentifierType(
            source = source ?: throw IOException("bad json, missing source"),
            `$` = content ?: throw IOException("bad json, missing $")
        )
    }
}
