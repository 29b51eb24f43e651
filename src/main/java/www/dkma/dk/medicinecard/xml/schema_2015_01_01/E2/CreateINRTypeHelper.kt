/*
 * Converts CreateINRType to and from a JSON object whose keys match the schema element names.
 * marshal always writes the dates and both INR levels, and adds CreatedBy and Comment only when
 * they are set. unmarshal accepts keys in any order, skips unknown ones, and throws IOException
 * when a required member is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CreateINRTypeHelper {
  fun marshal(

    o: CreateINRType,

    writer: JSONWriter,

    ) {
    writer.startObject()

    if (o.createdBy != null) {
      writer.writeKey("CreatedBy")

      ModificatorTypeHelper.marshal(o.createdBy, writer)

      writer.cont()

    }

    writer.writeKey("StartDate")

    DateOnlyHelper.marshal(o.startDate, writer)

    writer.cont()

    writer.writeKey("EndDate")

    DateOnlyHelper.marshal(o.endDate, writer)

    writer.cont()

    writer.writeKey("MinimalTerapeuticalINRLevel")

    DoubleHelper.marshal(o.minimalTerapeuticalINRLevel, writer)

    writer.cont()

    writer.writeKey("MaximalTerapeuticalINRLevel")

    DoubleHelper.marshal(o.maximalTerapeuticalINRLevel, writer)

    // The separator before Comment sits inside the branch, so a null comment closes the object
    // right after MaximalTerapeuticalINRLevel with no dangling separator.
    if (o.comment != null) {
      writer.cont()

      writer.writeKey("Comment")

      StringHelper.marshal(o.comment, writer)

    }

    writer.endObject()

  }


  fun unmarshal(reader: JSONReader): CreateINRType {
    reader.startObject()

    var createdBy: ModificatorType? = null
    var startDate: DateOnly? = null
    var endDate: DateOnly? = null
    var minimalLevel: Double? = null
    var maximalLevel: Double? = null
    var comment: String? = null
    // Each pass reads one key/value pair until the closing brace. A repeated key overwrites the
    // earlier value, so the last one wins.
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "CreatedBy" -> {
          createdBy = ModificatorTypeHelper.unmarshal(reader)
        }

        "Comment" -> {
          comment = StringHelper.unmarshal(reader)
        }

        "MinimalTerapeuticalINRLevel" -> {
          minimalLevel = DoubleHelper.unmarshal(reader)
        }

        "StartDate" -> {
          startDate = DateOnlyHelper.unmarshal(reader)
        }

        "MaximalTerapeuticalINRLevel" -> {
          maximalLevel = DoubleHelper.unmarshal(reader)
        }

        "EndDate" -> {
          endDate = DateOnlyHelper.unmarshal(reader)
        }

        else -> {
          // The value of an unknown key is consumed by skip, so the reader stays aligned on the
          // next key.
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()
    // Required members are checked only here, after the whole object is read. For example, an
    // object lacking EndDate throws IOException naming endDate, while a missing CreatedBy or
    // Comment simply stays null.
    return CreateINRType(
        createdBy,
    startDate?: throw IOException("bad json, missing startDate"),
    endDate?: throw IOException("bad json, missing endDate"),
    minimalLevel?: throw IOException("bad json, missing minimalTerapeuticalINRLevel"),
    maximalLevel?: throw IOException("bad json, missing maximalTerapeuticalINRLevel"),
        comment,
    )
  }

}
