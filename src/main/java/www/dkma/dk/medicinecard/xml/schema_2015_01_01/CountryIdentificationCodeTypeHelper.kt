package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CountryIdentificationCodeTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: CountryIdentificationCodeType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("scheme")
        StringHelper.marshal(o.scheme.value, writer)
        writer.cont()
        writer.writeKey("$")
        StringHelper.marshal(o.`$`, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): CountryIdentificationCodeType {
        var scheme: _CountryIdentificationSchemeType? = null
        var content: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "scheme" -> scheme = _CountryIdentificationSchemeType.customValueOf(StringHelper.unmarshal(reader))
                "$" -> content = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return CountryIdentificationCodeType(
            scheme = scheme ?: throw IOException("bad json, missing scheme"),
            `$` = content ?: throw IOException("bad json, missing $")
        )
    }
}
