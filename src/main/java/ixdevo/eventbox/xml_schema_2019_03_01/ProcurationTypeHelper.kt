/*
 * Reads and writes one ProcurationType as a JSON object with the keys "Name", "CPR" and "Valid",
 * all three required.
 */
package ixdevo.eventbox.xml_schema_2019_03_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object ProcurationTypeHelper {
  /**
   * Always writes all three keys in this fixed order, with cont() between them.
   */
  fun marshal(o: ProcurationType, writer: JSONWriter) {
    writer.startObject()

    writer.writeKey("Name")
    StringHelper.marshal(o.name, writer)

    writer.cont()
    writer.writeKey("CPR")
    StringHelper.marshal(o.cPR, writer)

    writer.cont()
    writer.writeKey("Valid")
    BooleanHelper.marshal(o.valid, writer)

    writer.endObject()
  }

  fun unmarshal(reader: JSONReader): ProcurationType {
    reader.startObject()
    var name: String? = null
    var cPR: String? = null
    var valid: Boolean? = null
    // Keys may arrive in any order; unknown keys are skipped, and a repeated key keeps its last
    // value.
    while (!reader.isEndObject) {
      val key = reader.readKey()
      when (key) {
        "Name" -> {
          name = StringHelper.unmarshal(reader)
        }
        "CPR" -> {
          cPR = StringHelper.unmarshal(reader)
        }
        "Valid" -> {
          valid = BooleanHelper.unmarshal(reader)
        }
        else -> reader.skip()
      }

      reader.readCont()
    }
    reader.endObject()

    // Missing keys are checked only after the whole object is consumed, so an object lacking
    // "Name" is read to its end and then fails with IOException.
    return ProcurationType(
      name = name ?: throw IOException("bad json, missing name"),
      cPR = cPR ?: throw IOException("bad json, missing cPR"),
      valid = valid ?: throw IOException("bad json, missing valid"),
    )
  }
}
