/*
 * Converts NotReviewedType to and from a JSON object with the keys By and DateTime. Each member is
 * handed to ModificatorTypeHelper or DateHelper, which work on the same JSONWriter or JSONReader
 * as the caller.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

@Suppress("FunctionName")
object NotReviewedTypeHelper {
    fun marshal(o: NotReviewedType, writer: JSONWriter) {
        writer.startObject();
        writer.writeKey("By");
        ModificatorTypeHelper.marshal(o.by, writer);
        // cont is called only between the two keys, so no separator comes before By or after
        // DateTime.
        writer.cont();
        writer.writeKey("DateTime");
        DateHelper.marshal(o.dateTime, writer);
        writer.endObject();
    }

    fun unmarshal(reader: JSONReader): NotReviewedType {
        reader.startObject()
        var by : ModificatorType? = null;
        var dateTime : Date? = null;
        // Keys may come in any order; unknown keys are skipped and a repeated key keeps its last
        // value.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "By" -> {
                    by = ModificatorTypeHelper.unmarshal(reader);
                }
                "DateTime" -> {
                    dateTime = DateHelper.unmarshal(reader);
                }
                else -> reader.skip()
            }
            reader.readCont();
        }
        reader.endObject();
        // Both keys are required. The check runs only after the closing brace is read, so the
        // reader is already past the object when IOException is thrown.
        if (by == null) {
            throw IOException("bad json, missing by");
        }
        if (dateTime == null) {
            throw IOException("bad json, missing dateTime");
        }
        return NotReviewedType(
            by as ModificatorType,
            dateTime as Date,
        )
    }
}
