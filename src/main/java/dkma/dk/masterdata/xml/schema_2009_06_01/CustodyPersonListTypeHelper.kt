/*
 * Converts a CustodyPersonListType to and from a JSON object whose "HasCustodyOf" key holds the
 * persons, and hands each element to CustodyPersonTypeHelper. Writing always emits an array, even
 * for an empty list. Reading accepts either an array or a single person object, and skips unknown
 * keys.
 */
package dkma.dk.masterdata.xml.schema_2009_06_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

object CustodyPersonListTypeHelper {
    fun marshal(o: CustodyPersonListType, out: JSONWriter) {
        out.startObject()
        run {
            out.writeKey("HasCustodyOf")
            out.startArray()
            run {
                var i = 0
                val len = o.hasCustodyOf.size
                while (i < len) {
                    // The separator goes before every element except the first, so three persons
                    // get two separators.
                    if (i > 0)
                        out.cont()
                    CustodyPersonTypeHelper.marshal(o.hasCustodyOf.get(i), out)
                    i += 1
                }
            }
            out.endArray()
        }
        out.endObject()
    }

    fun unmarshal(inc: JSONReader): CustodyPersonListType {

        // The list stays empty if the key never appears, so an object without "HasCustodyOf" gives
        // an empty list rather than an error.
        var _hasCustodyOf: MutableList<CustodyPersonType> = ArrayList()
        inc.startObject()
        run {
            while (!inc.isEndObject()) {
                when (inc.readKey()) {
                    "HasCustodyOf" -> {
                        if (inc.isStartArray()) {
                            inc.startArray()
                            // An empty array skips the loop entirely; otherwise readCont after
                            // each person decides whether another element follows.
                            if (!inc.isEndArray()) {
                                do {
                                    _hasCustodyOf.add(CustodyPersonTypeHelper.unmarshal(inc))
                                } while (inc.readCont())
                            }
                            inc.endArray()
                        } else {
                            _hasCustodyOf.add(CustodyPersonTypeHelper.unmarshal(inc));
                        }
                    }
                    else -> {
                        skip(inc)
                    }
                }
                // Called after every key's value, before the loop checks again for the end of the
                // object.
                inc.readCont()
            }
        }
        inc.endObject()
        return CustodyPersonListType(_hasCustodyOf)
    }
}
