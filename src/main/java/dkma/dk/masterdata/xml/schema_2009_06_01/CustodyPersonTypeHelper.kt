/*
 * Converts CustodyPersonType to and from a JSON object with the keys "CPR", "Name" and
 * "CustodyKind". Writing emits all three, with the kind as its wire string. Reading accepts the
 * keys in any order, skips unknown ones, and throws IOException when any of the three is missing.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object CustodyPersonTypeHelper {
    fun marshal(o: CustodyPersonType, out: JSONWriter) {
        out.startObject()
        run {
            out.writeKey("CPR")
            StringHelper.marshal(o.cPR, out)
            // Separators go only between fields, with none after the last one.
            out.cont()
            out.writeKey("Name")
            StringHelper.marshal(o.name, out)
            out.cont()
            out.writeKey("CustodyKind")
            StringHelper.marshal(o.custodyKind.value, out)
        }
        out.endObject()
    }

    fun unmarshal(inc: JSONReader): CustodyPersonType {

        // Nullable holders let the checks below tell a missing key from a present one; a repeated
        // key overwrites the earlier value.
        var _cPR: String? = null
        var _name: String? = null
        var _custodyKind: CustodyKindType? = null
        inc.startObject()
        run {
            while (!inc.isEndObject()) {
                when (inc.readKey()) {
                    "CPR" -> {
                        _cPR = StringHelper.unmarshal(inc)
                    }
                    "Name" -> {
                        _name = StringHelper.unmarshal(inc)
                    }
                    "CustodyKind" -> {
                        // An unrecognised kind string yields null here, so it ends in the "missing
                        // custodyKind" error below and gets no message of its own.
                        _custodyKind = CustodyKindType.customValueOf(StringHelper.unmarshal(inc));
                    }
                    else -> {
                        skip(inc)
                    }
                }
                inc.readCont()
            }
        }
        inc.endObject()
        // These checks run only after the whole object, including endObject, has been consumed.
        if (_cPR == null) {
            throw IOException("bad json, missing cPR")
        }
        if (_name == null) {
            throw IOException("bad json, missing name")
        }
        if (_custodyKind == null) {
            throw IOException("bad json, missing custodyKind")
        }
        // safe cast
        return CustodyPersonType(
            cPR = _cPR!!,
            name = _name!!,
            custodyKind = _custodyKind!!
        )
    }
}
