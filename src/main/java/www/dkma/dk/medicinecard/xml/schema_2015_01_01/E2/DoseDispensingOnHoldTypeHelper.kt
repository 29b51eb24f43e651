/*
 * Serialises DoseDispensingOnHoldType to a JSON object with a Created key and an optional
 * ReportedBy key, and parses it back, handing each value to CreatedTypeHelper or
 * ModificatorTypeHelper. Unknown keys are passed to skip. A missing Created raises an IOException
 * once the object has been closed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DoseDispensingOnHoldTypeHelper {
  @Throws(IOException::class)
  fun marshal(o: DoseDispensingOnHoldType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Created")
    www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedTypeHelper.marshal(o.created, writer)
    // Created is always written first, so ReportedBy can put cont() in front of itself
    // unconditionally, and a null ReportedBy is left out.
    if (o.reportedBy != null) {
      writer.cont()
      writer.writeKey("ReportedBy")
      www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper.marshal(o.reportedBy, writer)
    }
    writer.endObject()
  }

  @Throws(IOException::class)
  fun unmarshal(reader: JSONReader): DoseDispensingOnHoldType {
    reader.startObject()
    var tmp_created: CreatedType? = null
    var tmp_reportedBy: ModificatorType? = null
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      when (key) {
        "Created" -> {
          tmp_created = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedTypeHelper.unmarshal(reader)
        }
        "ReportedBy" -> {
          tmp_reportedBy = www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper.unmarshal(reader)
        }
        else -> skip(reader)
      }
      reader.readCont()
    }
    reader.endObject()
    // If either key repeats, the later value wins, because each assignment overwrites the
    // temporary.
    if (tmp_created == null) {
      throw IOException("bad json, missing created")
    }
    return DoseDispensingOnHoldType(
      tmp_created!!, 
      tmp_reportedBy
    )
  }
}
