/*
 * Converts DosageTranslationType to and from a JSON object using the JSONWriter or JSONReader
 * passed in. marshal writes the keys in a fixed order and leaves out null optional fields.
 * unmarshal accepts the keys in any order and skips unknown ones. It fails when LongText is
 * absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageTranslationTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DosageTranslationType, writer: JSONWriter) {
        writer.startObject()
        // Tracks whether a key has been written yet, so that cont() goes only between entries.
        // Only ShortText can come before LongText, so only it needs this check.
        var first = true

        o.shortText?.let {
            writer.writeKey("ShortText")
            StringHelper.marshal(it, writer)
            first = false
        }
        // Example: with shortText null, first stays true and LongText is written with no cont()
        // before it. With shortText set, cont() runs once before LongText.
        if (!first) {
            writer.cont()
        }
        writer.writeKey("LongText")
        StringHelper.marshal(o.longText, writer)
        // LongText is always written, so each later optional key can call cont() without a check.
        o.averageDailyDosage?.let {
            writer.cont()
            writer.writeKey("AverageDailyDosage")
            DoubleHelper.marshal(it, writer)

        }
        o.minimalAverageDailyDosage?.let {
            writer.cont()
            writer.writeKey("MinimalAverageDailyDosage")
            DoubleHelper.marshal(it, writer)

        }
        o.maximalAverageDailyDosage?.let {
            writer.cont()
            writer.writeKey("MaximalAverageDailyDosage")
            DoubleHelper.marshal(it, writer)

        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageTranslationType {
        reader.startObject()
        var shortText: String? = null
        var longText: String? = null
        var averageDailyDosage: Double? = null
        var minimalAverageDailyDosage: Double? = null
        var maximalAverageDailyDosage: Double? = null

        // A repeated key overwrites the earlier value, and keys other than the five known ones are
        // passed to skip().
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "ShortText" -> shortText = StringHelper.unmarshal(reader)
                "LongText" -> longText = StringHelper.unmarshal(reader)
                "AverageDailyDosage" -> averageDailyDosage = DoubleHelper.unmarshal(reader)
                "MinimalAverageDailyDosage" -> minimalAverageDailyDosage = DoubleHelper.unmarshal(reader)
                "MaximalAverageDailyDosage" -> maximalAverageDailyDosage = DoubleHelper.unmarshal(reader)

                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()

        // Only LongText is required; the other fields stay null when absent.
        if (longText == null) {
            throw IOException("bad json, missing longText")
        }

        return DosageTranslationType(
            shortText = shortText,
            longText = longText,
            averageDailyDosage = averageDailyDosage,
            minimalAverageDailyDosage = minimalAverageDailyDosage,
            maximalAverageDailyDosage = maximalAverageDailyDosage
        )
    }
}
