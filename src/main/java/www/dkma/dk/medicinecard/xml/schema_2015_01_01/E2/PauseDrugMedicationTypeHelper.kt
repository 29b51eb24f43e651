/*
 * Writes and reads PauseDrugMedicationType as JSON, field by field. Marshal always writes
 * Identifier first and adds each non-null optional field after a cont() separator, writing
 * ModificationMetadata as an array. Unmarshal gathers keys in any order into locals and accepts a
 * single string where an array is expected. It fails with IOException when Identifier is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object PauseDrugMedicationTypeHelper {
    fun marshal(o: PauseDrugMedicationType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
        // The date-only and date-time forms of each bound are written independently, so both
        // appear when both are set.
        if (o.fromDate != null) {
            writer.cont()
            writer.writeKey("FromDate")
            DateOnlyHelper.marshal(o.fromDate, writer)
        }
        if (o.fromDateTime != null) {
            writer.cont()
            writer.writeKey("FromDateTime")
            DateHelper.marshal(o.fromDateTime, writer)
        }
        if (o.toDate != null) {
            writer.cont()
            writer.writeKey("ToDate")
            DateOnlyHelper.marshal(o.toDate, writer)
        }
        if (o.toDateTime != null) {
            writer.cont()
            writer.writeKey("ToDateTime")
            DateHelper.marshal(o.toDateTime, writer)
        }
        if (o.pausedBy != null) {
            writer.cont()
            writer.writeKey("PausedBy")
            ModificatorTypeHelper.marshal(o.pausedBy, writer)
        }
        // A non-null but empty list still writes an empty array; only null leaves the key out.
        if (o.modificationMetadata != null) {
            writer.cont()
            writer.writeKey("ModificationMetadata")
            writer.startArray()
            for (idx in o.modificationMetadata.indices) {
                // Separators go between items only: for ["a","b"] the output is a, cont, b.
                if (idx > 0) {
                    writer.cont()
                }
                val it = o.modificationMetadata[idx]
                StringHelper.marshal(it, writer)
            }
            writer.endArray()
        }
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PauseDrugMedicationType {
        var tmpIdentifier: Long? = null
        var tmpFromDate: DateOnly? = null
        var tmpFromDateTime: Date? = null
        var tmpToDate: DateOnly? = null
        var tmpToDateTime: Date? = null
        var tmpPausedBy: ModificatorType? = null
        // This starts as an empty list rather than null, so the result never has a null
        // modificationMetadata. An object without the key yields an empty list, which marshal then
        // writes back as an empty array.
        val tmpModificationMetadata: MutableList<String> = mutableListOf()
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "Identifier" -> tmpIdentifier = LongHelper.unmarshal(reader)
                "FromDate" -> tmpFromDate = DateOnlyHelper.unmarshal(reader)
                "FromDateTime" -> tmpFromDateTime = DateHelper.unmarshal(reader)
                "ToDate" -> tmpToDate = DateOnlyHelper.unmarshal(reader)
                "ToDateTime" -> tmpToDateTime = DateHelper.unmarshal(reader)
                "PausedBy" -> tmpPausedBy = ModificatorTypeHelper.unmarshal(reader)
                "ModificationMetadata" -> {
                    // Accepts either an array of strings or a single string value
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // An empty array skips the loop. Otherwise readCont() decides whether
                        // another item follows: ["x","y"] reads x, then true, then y, then false.
                        if (!reader.isEndArray()) {
                            do {
                                val item = StringHelper.unmarshal(reader)
                                // Items from a repeated ModificationMetadata key are appended to
                                // the same list, whereas for the other keys the last value wins.
                                tmpModificationMetadata.add(item)
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        val item = StringHelper.unmarshal(reader)
                        tmpModificationMetadata.add(item)
                    }
                }
                else -> skip(reader)
            }
            // The return value is ignored here; the loop stops when isEndObject() reports the
            // closing brace.
            reader.readCont()
        }
        reader.endObject()
        // Only Identifier is required; every other field may be absent and then stays null.
        if (tmpIdentifier == null) throw IOException("bad json, missing identifier")
        return PauseDrugMedicationType(tmpIdentifier, tmpFromDate, tmpFromDateTime, tmpToDate, tmpToDateTime, tmpPausedBy, tmpModificationMetadata)
    }
}
