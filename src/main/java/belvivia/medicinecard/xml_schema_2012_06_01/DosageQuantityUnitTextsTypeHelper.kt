/*
 * Converts DosageQuantityUnitTextsType to and from JSON objects through the shared reader and
 * writer. marshal always writes the keys Singular, Plural and source, and writes date and
 * yearAndWeek only when they are set; unmarshal accepts the keys in any order and rebuilds the
 * object.
 */
package belvivia.medicinecard.xml_schema_2012_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object DosageQuantityUnitTextsTypeHelper {
    fun marshal(o: DosageQuantityUnitTextsType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Singular")
        StringHelper.marshal(o.singular, writer)
        // cont() goes between entries, so it comes before every key after the first, including the
        // optional ones below.
        writer.cont()
        writer.writeKey("Plural")
        StringHelper.marshal(o.plural, writer)
        writer.cont()
        writer.writeKey("source")
        StringHelper.marshal(o.source, writer)
        if (o.date != null) {
            writer.cont()
            writer.writeKey("date")
            StringHelper.marshal(o.date, writer)
        }
        if (o.yearAndWeek != null) {
            writer.cont()
            writer.writeKey("yearAndWeek")
            StringHelper.marshal(o.yearAndWeek, writer)
        }
        writer.endObject()
    }
    fun unmarshal(reader: JSONReader): DosageQuantityUnitTextsType {
        reader.startObject()
        var singular: String? = null
        var plural: String? = null
        var source: String? = null
        var date: String? = null
        var yearAndWeek: String? = null
            // Unknown keys are skipped, and a repeated key keeps its last value.
            while (!reader.isEndObject()) {
                when (reader.readKey()) {
                    "Singular" -> singular = StringHelper.unmarshal(reader)
                    "Plural" -> plural = StringHelper.unmarshal(reader)
                    "source" -> source = StringHelper.unmarshal(reader)
                    "date" -> date = StringHelper.unmarshal(reader)
                    "yearAndWeek" -> yearAndWeek = StringHelper.unmarshal(reader)
                    else -> reader.skip()
                }
                reader.readCont()
            }
        reader.endObject()
        // A missing Singular, Plural or source throws IOException, while a missing date or
        // yearAndWeek stays null; for example, {"Singular":"tablet","source":"Local"} fails on
        // plural.
        return DosageQuantityUnitTextsType(singular ?: throw IOException("bad json, missing singular"),plural ?: throw IOException("bad json, missing plural"),source ?: throw IOException("bad json, missing source"),date,yearAndWeek)
    }
}
