/*
 * Converts WithdrawnType to and from a JSON object whose By field is handled by
 * ModificatorTypeHelper and whose DateTime field is handled by DateHelper; both fields are
 * required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import java.util.Date

object WithdrawnTypeHelper {

  fun unmarshal(reader: JSONReader): WithdrawnType {
    var By: ModificatorType? = null
    var DateTime: Date? = null

    reader.startObject();
    while (!reader.isEndObject()) {
      // Unknown keys are skipped; a repeated key keeps the last value read.
      when(reader.readKey()) {
        "By" -> By = ModificatorTypeHelper.unmarshal(reader)
        "DateTime" -> DateTime = DateHelper.unmarshal(reader)
        else -> reader.skip()
      }
      reader.readCont()
    }
    reader.endObject()

    // A missing By is reported before a missing DateTime, so an empty object fails with the by
    // message.
    if (By == null) throw IOException("bad json, missing by")
    if (DateTime == null) throw IOException("bad json, missing dateTime")

    return WithdrawnType(
      by = By,
      dateTime = DateTime
    )
  }

  fun marshal(o: WithdrawnType, writer: JSONWriter) {
    writer.startObject();

    writer.writeKey("By")
    ModificatorTypeHelper.marshal(o.by, writer)
    // cont separates the two pairs; none follows DateTime.
    writer.cont()
    writer.writeKey("DateTime")
    DateHelper.marshal(o.dateTime, writer)

    writer.endObject();
  }
}
