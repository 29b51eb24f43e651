/*
 * Serializes SetMedicineCardReviewedType as a JSON object and parses it back. It mirrors the
 * not-reviewed helper, using the keys ReviewedBy, ReviewedDateTime and ModificationMetadata.
 * Writing always emits ReviewedDateTime and includes the other two keys only when they are
 * non-null. Reading accepts keys in any order and skips unrecognized ones. It fails with
 * IOException only when ReviewedDateTime never appeared.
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

object SetMedicineCardReviewedTypeHelper {

  @Throws(IOException::class)
  fun marshal(o: SetMedicineCardReviewedType, writer: JSONWriter) {
    writer.startObject()
    // Records that a key was written, so that the separator goes before the next key and never
    // before the first.
    var needsComma = false
    
    if (o.reviewedBy != null) {
      writer.writeKey("ReviewedBy")
      ModificatorTypeHelper.marshal(o.reviewedBy, writer)
      needsComma = true
    }
    if(needsComma) {
      writer.cont()
    }
    
      writer.writeKey("ReviewedDateTime")
      DateHelper.marshal(o.reviewedDateTime, writer)
            // Always true from here on, because the required date has just been written.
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
        // Emits a separator before each element except the first, so two strings give one cont
        // call.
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
  fun  unmarshal(reader: JSONReader): SetMedicineCardReviewedType {
    var reviewedBy: ModificatorType? = null
    var reviewedDateTime: Date? = null
    // An empty list is the default, so a parsed object never holds null metadata, even when the
    // key was absent.
    var modificationMetadata: MutableList<String> = ArrayList<String>()

    reader.startObject()
    while (!reader.isEndObject()) {
      val name = reader.readKey()
      when (name) {

        "ReviewedBy" -> {
          reviewedBy = ModificatorTypeHelper.unmarshal(reader)
        }
        "ReviewedDateTime" -> {
          reviewedDateTime = DateHelper.unmarshal(reader)
        }
        "ModificationMetadata" -> {
          // A scalar string is treated as a list of one; an array has each of its strings appended
          // in order.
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
      // Reads the separator that follows each key's value.
      reader.readCont()
    }
    reader.endObject()

    // Checked only after the whole object is consumed, so the date's key may appear anywhere among
    // the others.
    if (reviewedDateTime == null) {
      throw IOException("bad json, missing reviewedDateTime")
    }
    return SetMedicineCardReviewedType(
        reviewedBy = reviewedBy,
        reviewedDateTime = reviewedDateTime,
        modificationMetadata = modificationMetadata)
  }
}
