/*
 * Converts DosageStructureType to and from JSON through JSONWriter and JSONReader, passing each
 * field to the helper for its type. marshal writes only the non-null fields, in a fixed key order,
 * and writes the Day list as an array. unmarshal reads keys in any order into local variables and
 * builds the object once the closing brace is reached. Because unmarshal always returns a non-null
 * Day list, reading an object with no Day key and writing it back emits "Day": [].
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

@Suppress("RedundantVisibilityModifier")
public object DosageStructureTypeHelper {
    public fun marshal(o : DosageStructureType, writer : JSONWriter) {
        // firstKey stays true until some key has been written, and each later key checks it to
        // decide whether writer.cont() must emit a separator first. For example, with only
        // StartDate and Day set, StartDate is written with no separator and clears the flag, and
        // Day then gets one.
        var firstKey = true
        var i = 0
        writer.startObject()
        // The first key never needs a separator, so it only clears the flag after writing.
        if (o.iterationInterval != null) {
          writer.writeKey("IterationInterval")
          IntHelper.marshal(o.iterationInterval, writer)
          firstKey = false
        }
        if (o.notIterated != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("NotIterated")
          DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)
        }
        if (o.startDate != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("StartDate")
          DateOnlyHelper.marshal(o.startDate, writer)
        }
        if (o.endDate != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("EndDate")
          DateOnlyHelper.marshal(o.endDate, writer)
        }
        if (o.dosageEndingUndetermined != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("DosageEndingUndetermined")
          DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
        }
        if (o.unitText != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("UnitText")
          DosageQuantityUnitTextTypeHelper.marshal(o.unitText, writer)
        }
        if (o.unitTexts != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("UnitTexts")
          DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
        }
        if (o.supplementaryText != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("SupplementaryText")
          StringHelper.marshal(o.supplementaryText, writer)
        }
        if (o.anyDay != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("AnyDay")
          DosageAnyDayTypeHelper.marshal(o.anyDay, writer)
        }
        if (o.day != null) {
          // Day is the last key, so the flag only needs to be read here, not updated. A non-null
          // but empty list still writes the key with an empty array.
          if(!firstKey) writer.cont()
          writer.writeKey("Day")
          writer.startArray()
          i = 0
          while(i < o.day.size) {
            // Separators go only between elements: for two days, element 0 is written bare and
            // element 1 follows one cont().
            if(i > 0) writer.cont()
            DosageDayTypeHelper.marshal(o.day[i], writer)
            i++
          }
          writer.endArray()
        }
        writer.endObject()
    }
    public fun unmarshal(reader : JSONReader) : DosageStructureType {
        var iterationInterval : Int? = null
        var notIterated : DosageIsNotIteratedType? = null
        var startDate : DateOnly? = null
        var endDate : DateOnly? = null
        var dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType? = null
        var unitText : DosageQuantityUnitTextType? = null
        var unitTexts : DosageQuantityUnitTextsType? = null
        var supplementaryText : String? = null
        var anyDay : DosageAnyDayType? = null
        // Day starts as an empty list rather than null, so the result never holds a null day.
        // Entries from repeated Day keys accumulate, while other repeated keys keep the last value
        // read.
        val day : MutableList<DosageDayType> = mutableListOf()
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "IterationInterval" -> iterationInterval = IntHelper.unmarshal(reader)
                "NotIterated" -> notIterated = DosageIsNotIteratedTypeHelper.unmarshal(reader)
                "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
                "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
                "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
                "UnitText" -> unitText = DosageQuantityUnitTextTypeHelper.unmarshal(reader)
                "UnitTexts" -> unitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                "SupplementaryText" -> supplementaryText = StringHelper.unmarshal(reader)
                "AnyDay" -> anyDay = DosageAnyDayTypeHelper.unmarshal(reader)
                // accepts either an array or a single element
                "Day" -> if(reader.isStartArray()) {
                    reader.startArray()
                    // An empty array never enters the loop. Otherwise one element is read per
                    // pass, and reading stops when readCont() returns false.
                    if(!reader.isEndArray()) {
                      do {
                        day.add(DosageDayTypeHelper.unmarshal(reader))
                      } while(reader.readCont())
                    }
                    reader.endArray()
                  } else day.add(DosageDayTypeHelper.unmarshal(reader))
                else ->	skip(reader)
            }
            // Runs after every value, skipped ones included, so the next loop test sees either the
            // next key or the end of the object. Its result is ignored because isEndObject()
            // decides when to stop.
            reader.readCont()
        }
        reader.endObject()
        return DosageStructureType(iterationInterval, notIterated, startDate, endDate, dosageEndingUndetermined, unitText, unitTexts, supplementaryText, anyDay, day)
    }
}
