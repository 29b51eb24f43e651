/*
 * Converts DosageFreeTextForResponseType to and from JSON through the streaming JSONWriter and
 * JSONReader. marshal writes StartDate, EndDate and DosageEndingUndetermined only when they are
 * set, and always writes Text last. unmarshal accepts the keys in any order and skips unknown
 * ones. Each nested value is handed to its own helper at the current position, so a key must be
 * written or read just before its value.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageFreeTextForResponseTypeHelper {

    @Throws(IOException::class)
    fun marshal(o: DosageFreeTextForResponseType, writer: JSONWriter) {
        writer.startObject()
        // Set once a key is written, so cont() goes only between two keys.
        var first = true
        o.startDate?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("StartDate")
            DateOnlyHelper.marshal(it, writer)
        }
        o.endDate?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("EndDate")
            DateOnlyHelper.marshal(it, writer)
        }
        o.dosageEndingUndetermined?.let {
            if (!first) writer.cont()
            first = false
            writer.writeKey("DosageEndingUndetermined")
            DosageTimesDosageEndingUndeterminedTypeHelper.marshal(it, writer)
        }
        // Text is required, so it has no null check. If no optional field was set, first is still
        // true and no cont() precedes it, which gives an object whose only key is Text.
        if (!first) writer.cont()
        first = false
        writer.writeKey("Text")
        StringHelper.marshal(o.text, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageFreeTextForResponseType {
        var startDate: DateOnly? = null
        var endDate: DateOnly? = null
        var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
        var text: String? = null
        reader.startObject()
        // A repeated key overwrites the earlier value, so the last one wins. Keys not listed are
        // consumed by skip so the reader stays in step.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
                "Text" -> text = StringHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // Text is checked only after endObject, so a missing Text raises IOException once the
        // whole object has been read. A missing date or ending flag just stays null.
        return DosageFreeTextForResponseType(
            startDate = startDate,
            endDate = endDate,
            dosageEndingUndetermined = dosageEndingUndetermined,
            text = text ?: throw IOException("bad json, missing text")
        )
    }
}
