/*
 * Converts WithdrawDrugMedicationType to and from JSON objects. marshal always writes Identifier
 * first, then each present optional key preceded by a separator. unmarshal reads keys in any order
 * and skips unknown ones. Only after the closing brace does it check that Identifier was seen,
 * throwing IOException if not.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object WithdrawDrugMedicationTypeHelper {
   fun marshal(o: WithdrawDrugMedicationType, writer: JSONWriter) {
      writer.startObject()
      writer.writeKey("Identifier")
      LongHelper.marshal(o.identifier, writer)
      if (o.withdrawnBy != null) {
         writer.cont()
         writer.writeKey("WithdrawnBy")
         ModificatorTypeHelper.marshal(o.withdrawnBy, writer)
      }
      if (o.modificationMetadata != null) {
         writer.cont()
         writer.writeKey("ModificationMetadata")
         writer.startArray()
         val size = o.modificationMetadata!!.size
         for(i in 0 until size) {
            // The separator goes before every element except the first, so ["a","b"] needs one
            // cont call.
            if (i > 0) writer.cont()
            StringHelper.marshal(o.modificationMetadata!![i], writer)
         }
         writer.endArray()
      }
      writer.endObject()
   }

   fun unmarshal(reader: JSONReader): WithdrawDrugMedicationType {
      var _identifier: Long? = null
      var _withdrawnBy: ModificatorType? = null
      // This list starts empty and is always passed on, so a missing key gives an empty list,
      // never null. Repeated ModificationMetadata keys append to the same list.
      val modificationMetadata = mutableListOf<String>()
      reader.startObject()
      while(!reader.isEndObject()) {
         when(reader.readKey()) {
            "Identifier" -> {
               _identifier = LongHelper.unmarshal(reader)
            }
            "WithdrawnBy" -> {
               _withdrawnBy = ModificatorTypeHelper.unmarshal(reader)
            }
            "ModificationMetadata" -> {
               // A single bare string is also accepted and stored as a one-element list, so "x"
               // becomes ["x"].
               if (reader.isStartArray()) {
                  reader.startArray()
                  if (!reader.isEndArray())
                     do {
                        val x = StringHelper.unmarshal(reader)
                        modificationMetadata.add(x)
                     } while(reader.readCont())
                  reader.endArray()
               } else {
                  val x = StringHelper.unmarshal(reader)
                  modificationMetadata.add(x)
               }
            }
            else -> skip(reader)
         }
         // Consumes the comma after each entry before the loop tests for the closing brace.
         reader.readCont()
      }
      reader.endObject()
      if (_identifier == null) throw IOException("bad json, missing identifier")
      val identifier = _identifier!!
      return WithdrawDrugMedicationType(identifier, _withdrawnBy, modificationMetadata)
   }
}
