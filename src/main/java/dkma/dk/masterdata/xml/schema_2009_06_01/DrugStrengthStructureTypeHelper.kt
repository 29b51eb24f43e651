/*
 * Converts DrugStrengthStructureType to and from a JSON object with the optional key
 * "DrugStrengthText"; reading skips any other key.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object DrugStrengthStructureTypeHelper {
    fun marshal(o: DrugStrengthStructureType, out: JSONWriter) {
        out.startObject()
        // A null text omits the key and writes an empty object; unmarshal then leaves the field
        // null, so null round-trips.
        if (o.drugStrengthText != null) {
            out.writeKey("DrugStrengthText")
            StringHelper.marshal(o.drugStrengthText, out)
        }
        out.endObject()
    }

    fun unmarshal(inc: JSONReader): DrugStrengthStructureType {

        // No missing-field check follows, unlike CustodyPersonTypeHelper; a repeated key keeps the
        // last value read.
        var _drugStrengthText: String? = null
        inc.startObject()
        run {
            while (!inc.isEndObject()) {
                when (inc.readKey()) {
                    "DrugStrengthText" -> {
                        _drugStrengthText = StringHelper.unmarshal(inc)
                    }
                    else -> {
                        skip(inc)
                    }
                }
                inc.readCont()
            }
        }
        inc.endObject()
        return DrugStrengthStructureType(
            drugStrengthText = _drugStrengthText
        )
    }
}
