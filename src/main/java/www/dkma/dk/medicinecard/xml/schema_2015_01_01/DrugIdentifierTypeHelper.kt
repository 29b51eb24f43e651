package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DrugIdentifierTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DrugIdentifierType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("source")
        StringHelper.marshal(o.source, writer)
        o.date?.let {
            writer.cont()
            writer.writeKey("date")
            StringHelper.marshal(it, writer)
        }
        o.yearAndWeek?.let {
            writer.cont()
            writer.writeKey("yearAndWeek")
            StringHelper.marshal(it, writer)
        }
        writer.cont()
        writer.writeKey("$")
        LongHelper.marshal(o.`$`, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DrugIdentifierType {
        var source: String? = null
        var date: String? = null
        var yearAndWeek: String? = null
        var content: Long? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "source" -> source = StringHelper.unmarshal(reader)
                "date" -> date = StringHelper.unmarshal(reader)
                "yearAndWeek" -> yearAndWeek = StringHelper.unmarshal(reader)
                "$" -> content = LongHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        return DrugIdentifierType(
            source = source ?: throw IOException("bad json, missing source"),
            date = date,
            yearAndWeek = yearAndWeek,
            `$` = content ?: throw IOException("bad json, missing $")
        )
    }
}
