/*
 * Converts DrugStrengthType to and from a JSON object with four optional keys: Value, UnitCode,
 * UnitText and Text. marshal emits only the non-null fields, in that fixed order, and uses the
 * first flag to place cont() between keys. unmarshal collects whichever keys appear, in any order,
 * into nullable locals and builds the result without requiring any of them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DrugStrengthTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DrugStrengthType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        // For example, with only unitText and text set, Value and UnitCode are skipped and
        // UnitText goes out with no cont() before it. Text is then preceded by one cont().
        o.value?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Value")
            DoubleHelper.marshal(it, writer)
        }
        o.unitCode?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("UnitCode")
            DrugStrengthUnitCodeTypeHelper.marshal(it, writer)
        }
        o.unitText?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("UnitText")
            StringHelper.marshal(it, writer)
        }
        o.text?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("Text")
            StringHelper.marshal(it, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugStrengthType {
        var value: Double? = null
        var unitCode: DrugStrengthUnitCodeType? = null
        var unitText: String? = null
        var text: String? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Value" -> value = DoubleHelper.unmarshal(reader)
                "UnitCode" -> unitCode = DrugStrengthUnitCodeTypeHelper.unmarshal(reader)
                "UnitText" -> unitText = StringHelper.unmarshal(reader)
                "Text" -> text = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return DrugStrengthType(
            value = value,
            unitCode = unitCode,
            unitText = unitText,
            text = text
        )
    }
}
