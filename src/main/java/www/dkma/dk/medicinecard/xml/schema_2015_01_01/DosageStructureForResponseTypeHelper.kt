/*
 * Converts DosageStructureForResponseType to and from JSON through JSONWriter and JSONReader, and
 * hands each nested value to its own type's helper. marshal writes one object with its keys in a
 * fixed order, leaves out every null field and always ends with DosageTranslation. unmarshal
 * accepts keys in any order, skips unknown ones and requires DosageTranslation, throwing
 * IOException when it is absent. A round trip does not keep day exactly: a null day is left out on
 * output but is read back as an empty list.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageStructureForResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DosageStructureForResponseType, writer: JSONWriter) {
        writer.startObject()
        // Stays true until the first key is written; each later key is preceded by writer.cont().
        // With only endDate and dosageTranslation set, the output is EndDate, cont,
        // DosageTranslation.
        var needKey = true
        if (o.iterationInterval != null) {
            if (needKey) {
                writer.writeKey("IterationInterval")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("IterationInterval")
            }
            IntHelper.marshal(o.iterationInterval, writer)
        }
        if (o.notIterated != null) {
            if (needKey) {
                writer.writeKey("NotIterated")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("NotIterated")
            }
            DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)
        }
        if (o.startDate != null) {
            if (needKey) {
                writer.writeKey("StartDate")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("StartDate")
            }
            DateOnlyHelper.marshal(o.startDate, writer)
        }
        if (o.endDate != null) {
            if (needKey) {
                writer.writeKey("EndDate")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("EndDate")
            }
            DateOnlyHelper.marshal(o.endDate, writer)
        }
        if (o.dosageEndingUndetermined != null) {
            if (needKey) {
                writer.writeKey("DosageEndingUndetermined")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("DosageEndingUndetermined")
            }
            DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
        }
        if (o.supplementaryText != null) {
            if (needKey) {
                writer.writeKey("SupplementaryText")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("SupplementaryText")
            }
            StringHelper.marshal(o.supplementaryText, writer)
        }
        if (o.anyDay != null) {
            if (needKey) {
                writer.writeKey("AnyDay")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("AnyDay")
            }
            DosageAnyDayTypeHelper.marshal(o.anyDay, writer)
        }
        // A non-null but empty day list still writes the Day key with an empty array, while a null
        // day leaves the key out.
        if (o.day != null) {
            if (needKey) {
                writer.writeKey("Day")
                needKey = false
            } else {
                writer.cont()
                writer.writeKey("Day")
            }
            writer.startArray()
            // Elements are separated the same way as keys: no cont() before the first element and
            // one before each later element.
            var needComma = false
            for (v in o.day) {
                if (needComma) {
                    writer.cont()
                } else {
                    needComma = true
                }
                DosageDayTypeHelper.marshal(v, writer)
            }
            writer.endArray()
        }
        // dosageTranslation is non-nullable, so it is written unconditionally, and needKey is not
        // updated because nothing else follows it.
        if (needKey) {
            writer.writeKey("DosageTranslation")
        } else {
            writer.cont()
            writer.writeKey("DosageTranslation")
        }
        DosageTranslationTypeHelper.marshal(o.dosageTranslation, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageStructureForResponseType {
        // Every scalar starts as null, so absent keys stay null; a repeated key overwrites the
        // earlier value.
        var iterationInterval: Int? = null
        var notIterated: DosageIsNotIteratedType? = null
        var startDate: DateOnly? = null
        var endDate: DateOnly? = null
        var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
        var supplementaryText: String? = null
        var anyDay: DosageAnyDayType? = null
        // This list exists from the start, so the result's day is never null, and repeated Day
        // keys append to it rather than replace it.
        val day: MutableList<DosageDayType> = mutableListOf()
        var dosageTranslation: DosageTranslationType? = null

        reader.startObject()
        // Each pass reads one key and its value, then calls readCont before the end-of-object test
        // runs again.
        while (!reader.isEndObject) {
            val name = reader.readKey()
            when (name) {
                "IterationInterval" -> iterationInterval = IntHelper.unmarshal(reader)
                "NotIterated" -> notIterated = DosageIsNotIteratedTypeHelper.unmarshal(reader)
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
                "SupplementaryText" -> supplementaryText = StringHelper.unmarshal(reader)
                "AnyDay" -> anyDay = DosageAnyDayTypeHelper.unmarshal(reader)
                // a single element may also appear without an enclosing array
                "Day" -> if (reader.isStartArray) {
                    reader.startArray()
                    // The isEndArray check lets an empty array add nothing; otherwise elements are
                    // read until readCont returns false.
                    if (!reader.isEndArray) {
                        do {
                            day.add(DosageDayTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    day.add(DosageDayTypeHelper.unmarshal(reader))
                }
                "DosageTranslation" -> dosageTranslation = DosageTranslationTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // Its result is ignored here; only isEndObject decides when the loop stops.
            reader.readCont()
        }
        reader.endObject()
        // DosageTranslation is the only required key; any other key may be missing without error.
        if (dosageTranslation == null) throw IOException("bad json, missing dosageTranslation")
        return DosageStructureForResponseType(
            iterationInterval,
            notIterated,
            startDate,
            endDate,
            dosageEndingUndetermined,
            supplementaryText,
            anyDay,
            day,
            dosageTranslation)
    }
}
