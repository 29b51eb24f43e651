package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object SpecialityCodeTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: SpecialityCodeType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        o.source?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("source")
            StringHelper.marshal(it, writer)
        }
        if (!first) writer.cont()
        first = false
        writer.writeKey("$")
        StringHelper.marshal(o.`$`, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): SpecialityCodeType {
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
        return SpecialityCodeType(
            source = source,
            `$` = content ?: throw IOException("bad json, missing $")
        )
    }
}
