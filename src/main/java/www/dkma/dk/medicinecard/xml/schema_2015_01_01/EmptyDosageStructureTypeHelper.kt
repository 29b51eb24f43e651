/*
 * Converts EmptyDosageStructureType to and from a JSON object in which all three keys are
 * optional. marshal leaves out null fields, so it cannot count on a fixed first field and must
 * track whether anything was written before it places a separator. unmarshal reads the keys in any
 * order, skips unknown ones and returns null for any key that is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object EmptyDosageStructureTypeHelper {
    @Throws(IOException::class)
    fun marshal(`value`: EmptyDosageStructureType, writer: JSONWriter): Unit {
      // a separator is written only between fields, so track whether one was written yet
      var noneWritten = true
      writer.startObject()
      if (`value`.startDate != null) {
      do {
        writer.writeKey("StartDate")
        DateOnlyHelper.marshal((`value`.startDate)!!,writer)
        } while (false)
      noneWritten = false
      }
      if (`value`.endDate != null) {
      // If startDate is null and endDate is set, this branch writes no separator and only clears
      // the flag; if dosageEndingUndetermined is also set, it is the one that gets the cont().
      // With all three fields null the output is {}.
      if (noneWritten == false) writer.cont() else {noneWritten = false }
      do    {
        writer.writeKey("EndDate")
        DateOnlyHelper.marshal((`value`.endDate)!!,writer)
        } while (false)
      }
      if (`value`.dosageEndingUndetermined != null) {
      if (noneWritten == false) writer.cont() else {noneWritten = false }
      do    {
        writer.writeKey("DosageEndingUndetermined")
        DosageTimesDosageEndingUndeterminedTypeHelper.marshal((`value`.dosageEndingUndetermined)!!,writer)
        } while (false)
      }
      writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): EmptyDosageStructureType {
      var startDate: DateOnly? = null
      var endDate: DateOnly? = null
      var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
      reader.startObject()
      while (!reader.isEndObject())
      {
        when(reader.readKey())
        {
          "StartDate" -> startDate = DateOnlyHelper.unmarshal(reader)
          "EndDate" -> endDate = DateOnlyHelper.unmarshal(reader)
          "DosageEndingUndetermined" -> dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
          else -> skip(reader)
        }
        // Consumes the separator after each value; if a key repeats, its last value is the one
        // kept.
        reader.readCont()
      }
      reader.endObject()
      return EmptyDosageStructureType(startDate,endDate,dosageEndingUndetermined)
    }
  }
