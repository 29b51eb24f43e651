/*
 * Maps IndicationType to a JSON object whose keys Code, Text and FreeText are all optional.
 * marshal writes only the fields that are set, and unmarshal leaves absent ones null; Code is
 * nested and passed to IndicationCodeTypeHelper in both directions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object IndicationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: IndicationType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        // Example: with only text and freeText set, no Code is written, Text comes first without
        // cont, and FreeText gets cont before it.
        o.code?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Code")
            IndicationCodeTypeHelper.marshal(it, writer)
        }
        o.text?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Text")
            StringHelper.marshal(it, writer)
        }
        o.freeText?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("FreeText")
            StringHelper.marshal(it, writer)
        }
        // With all three fields null the output is {}.
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): IndicationType {
        var code: IndicationCodeType? = null
        var text: String? = null
        var freeText: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            // Keys match by exact case, so "code" is skipped like any unknown key; a repeated key
            // overwrites the earlier value.
            when (reader.readKey()) {
                "Code" -> code = IndicationCodeTypeHelper.unmarshal(reader)
                "Text" -> text = StringHelper.unmarshal(reader)
                "FreeText" -> freeText = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // No field is required, so reading {} gives a value equal to IndicationType.empty.
        return IndicationType(
            code = code,
            text = text,
            freeText = freeText
        )
    }
}
