/*
 * Converts ModifiedType to and from a JSON object with By and DateTime keys, and uses
 * ModificatorTypeHelper and DateHelper for the values.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object ModifiedTypeHelper {
  @Throws(IOException::class)
  fun marshal(o : ModifiedType, writer : JSONWriter) {
    writer.startObject()
    writer.writeKey("By")
    ModificatorTypeHelper.marshal(o.by, writer)
    // Both fields are always written, so cont runs unconditionally between them and no first flag
    // is needed.
    writer.cont()
    writer.writeKey("DateTime")
    DateHelper.marshal(o.dateTime, writer)
    writer.endObject()
  }
  
  @Throws(IOException::class)
  fun unmarshal(reader : JSONReader) : ModifiedType {
    reader.startObject()
    
    var by : ModificatorType? = null
    var dateTime : Date? = null
    
    // Keys may arrive in either order; a duplicate overwrites the earlier value, and an unknown
    // key goes to skip.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "By" -> by = ModificatorTypeHelper.unmarshal(reader)
        "DateTime" -> dateTime = DateHelper.unmarshal(reader)
        else -> skip(reader)
      }
      reader.readCont()
    }
    
    reader.endObject()
    // These checks run after the object's end is read; by is tested first, so an object missing
    // both fields reports by.
    if (by === null) { throw IOException("bad json, missing by") }
    if (dateTime === null) { throw IOException("bad json, missing dateTime") }
    
    return ModifiedType(
      by, 
      dateTime)
  }
}
