/*
 * Writes and reads CreateEffectuationOnDrugMedicationType as a JSON object with the keys
 * Identifier and Effectuation, passing each effectuation to CreateEffectuationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CreateEffectuationOnDrugMedicationTypeHelper
{
   @Throws(IOException::class)
   fun marshal(o : CreateEffectuationOnDrugMedicationType, writer : JSONWriter)
   {
      writer.startObject()

      // Identifier is always written first, so it needs no cont(), while Effectuation always gets
      // one.
      writer.writeKey("Identifier")
      LongHelper.marshal(o.identifier, writer)

      writer.cont()
      writer.writeKey("Effectuation")
      // The list is always written as an array, even when empty.
      writer.startArray()
      var first = true
      for (i0 in o.effectuation.indices)
      {
         if (first) first = false else writer.cont()
         CreateEffectuationTypeHelper.marshal(o.effectuation[i0], writer)
      }
      writer.endArray()
      writer.endObject()
   }

   @Throws(IOException::class)
   fun unmarshal(reader : JSONReader): CreateEffectuationOnDrugMedicationType
   {
      val effectuation = ArrayList<CreateEffectuationType>()
      reader.startObject()
      var identifier : Long? = null
      // Keys may arrive in any order; unknown ones are consumed by skip.
      while (!reader.isEndObject())
      {
         val key = reader.readKey()
         when (key)
         {
            "Identifier" -> identifier = LongHelper.unmarshal(reader)
            "Effectuation" -> if (reader.isStartArray())
            {
               reader.startArray()
               // An empty array adds nothing, and a single non-array value becomes a one-element
               // list.
               if (!reader.isEndArray()) do effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader)) while (reader.readCont())
               reader.endArray()
            }
            else effectuation.add(CreateEffectuationTypeHelper.unmarshal(reader))
            else -> skip(reader)
         }
         reader.readCont()
      }
      reader.endObject()

      // Only identifier is required; a missing Effectuation key yields an empty list rather than
      // an error.
      if (identifier == null)
      {
         throw IOException("bad json, missing identifier")
      }

      return CreateEffectuationOnDrugMedicationType(
         identifier = identifier,
         effectuation = effectuation
      )
   }
}
