/*
 * Converts SetMedicineCardNotReviewedType to and from JSON objects by streaming tokens through
 * JSONWriter and JSONReader. marshal always writes NotReviewedDateTime, and writes NotReviewedBy
 * and ModificationMetadata only when they are non-null. A flag places separators only between keys
 * that were actually written. unmarshal reads keys in any order into local variables and skips
 * unknown ones, then requires the date before it builds the result.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.ArrayList
import java.util.Date

object SetMedicineCardNotReviewedTypeHelper {

  @Throws(IOException::class)
  fun marshal(o: SetMedicineCardNotReviewedType, writer: JSONWriter) {
    writer.startObject()
    // Set once a key has been written, so that the next key gets a separator before it; with no
    // prior key, no leading comma is emitted.
    var needsComma = false
    
    if (o.notReviewedBy != null) {
      writer.writeKey("NotReviewedBy")
      ModificatorTypeHelper.marshal(o.notReviewedBy, writer)
      needsComma = true
    }
    if(needsComma) {
      writer.cont()
    }
    
      writer.writeKey("NotReviewedDateTime")
      DateHelper.marshal(o.notReviewedDateTime, writer)
            // The date is required and always written, so any following ModificationMetadata key
            // always needs a separator.
            needsComma = true

    if (o.modificationMetadata != null) {
      if(needsComma) {
        writer.cont()
      }
      writer.writeKey("ModificationMetadata")
      writer.startArray()
      var i = 0
      val len = o.modificationMetadata.size
      while (i < len) {
        // Separators go only between elements: three strings produce two cont calls, and an empty
        // list produces the bare brackets.
        if (i > 0) {
          writer.cont()
        }
        StringHelper.marshal(o.modificationMetadata.get(i), writer)
        i++
      }
      writer.endArray()
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun  unmarshal(reader: JSONReader): SetMedicineCardNotReviewedType {
    var notReviewedBy: ModificatorType? = null
    var notReviewedDateTime: Date? = null
    // Starts empty rather than null, so an absent key gives an empty list, and a repeated key
    // appends to the same list.
    var modificationMetadata: MutableList<String> = ArrayList<String>()

    reader.startObject()
    while (!reader.isEndObject()) {
      val name = reader.readKey()
      when (name) {

        "NotReviewedBy" -> {
          notReviewedBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "NotReviewedDateTime" -> {
          notReviewedDateTime = DateHelper.unmarshal(reader)
        }
        "ModificationMetadata" -> {
          // A bare string in place of an array is also accepted and stored as a one-element list.
          if (reader.isStartArray) {
            reader.startArray()
            if (!reader.isEndArray) {
              do {
                val value = StringHelper.unmarshal(reader)
                modificationMetadata.add(value)
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            val value = StringHelper.unmarshal(reader)
            modificationMetadata.add(value)
          }
        }
        else -> {
          skip(reader)
        }
      }
      // Consumes the separator after each value before the loop checks for the end of the object.
      reader.readCont()
    }
    reader.endObject()

    // Only the date is mandatory; a missing reviewer stays null. For a repeated key, the last
    // NotReviewedBy or date read wins.
    if (notReviewedDateTime == null) {
      throw IOException("bad json, missing notReviewedDateTime")
    }
    return SetMedicineCardNotReviewedType(
        notReviewedBy = notReviewedBy,
        notReviewedDateTime = notReviewedDateTime,
        modificationMetadata = modificationMetadata)
  }
}
