/*
 * Converts WithdrawnType to and from JSON objects with the keys By and DateTime. marshal always
 * writes both, By first. unmarshal accepts the keys in any order and skips unknown ones. Only
 * after the closing brace does it check that both were found.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object WithdrawnTypeHelper {
   fun marshal(o: WithdrawnType, writer: JSONWriter) {
      writer.startObject()
      writer.writeKey("By")
      ModificatorTypeHelper.marshal(o.by, writer)
      writer.cont()
      writer.writeKey("DateTime")
      DateHelper.marshal(o.dateTime, writer)
      writer.endObject()
   }

   fun unmarshal(reader: JSONReader): WithdrawnType {
      var _by: ModificatorType? = null
      var _dateTime: Date? = null
      reader.startObject()
      while(!reader.isEndObject()) {
         when(reader.readKey()) {
            "By" -> {
               _by = ModificatorTypeHelper.unmarshal(reader)
            }
            "DateTime" -> {
               _dateTime = DateHelper.unmarshal(reader)
            }
            else -> skip(reader)
         }
         // Consumes the separator after each entry before the loop tests for the closing brace.
         reader.readCont()
      }
      reader.endObject()
      // The checks run in field order, so input lacking both keys reports a missing by.
      if (_by == null) throw IOException("bad json, missing by")
      val by = _by!!
      if (_dateTime == null) throw IOException("bad json, missing dateTime")
      val dateTime = _dateTime!!
      return WithdrawnType(by, dateTime)
   }
}
