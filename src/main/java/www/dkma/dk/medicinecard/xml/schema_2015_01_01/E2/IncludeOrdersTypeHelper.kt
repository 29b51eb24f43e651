/*
 * Converts IncludeOrdersType to and from JSON using the streaming JSONWriter and JSONReader, with
 * BooleanHelper handling each value. marshal always writes all three flags in a fixed order.
 * unmarshal accepts them in any order, skips unknown keys and throws IOException if any of the
 * three is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object IncludeOrdersTypeHelper {

    fun marshal(o: IncludeOrdersType, writer: JSONWriter) {
        writer.startObject()
        // Required
        run {
            writer.writeKey("IncludeUnhandledOrders")
            val v1 = o.includeUnhandledOrders
            BooleanHelper.marshal(v1, writer)
        }
        // All three fields are required, so the separators are unconditional. The output always
        // has the form
        // {"IncludeUnhandledOrders":…,"IncludeHandledOrders":…,"IncludeCancelledOrders":…}.
        writer.cont()
        // Required
        run {
            writer.writeKey("IncludeHandledOrders")
            val v2 = o.includeHandledOrders
            BooleanHelper.marshal(v2, writer)
        }
        writer.cont()
        // Required
        run {
            writer.writeKey("IncludeCancelledOrders")
            val v3 = o.includeCancelledOrders
            BooleanHelper.marshal(v3, writer)
        }
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): IncludeOrdersType {
        // Null means the key has not been seen yet. This is what separates a missing flag from one
        // that is present and false.
        var includeUnhandledOrders: Boolean? = null
        var includeHandledOrders: Boolean? = null
        var includeCancelledOrders: Boolean? = null
        reader.startObject()
        while (!reader.isEndObject()) {
            val name = reader.readKey()
            when (name) {
                "IncludeUnhandledOrders" -> {
                    val v1 = BooleanHelper.unmarshal(reader)
                    includeUnhandledOrders = v1
                }
                "IncludeHandledOrders" -> {
                    val v2 = BooleanHelper.unmarshal(reader)
                    includeHandledOrders = v2
                }
                "IncludeCancelledOrders" -> {
                    val v3 = BooleanHelper.unmarshal(reader)
                    includeCancelledOrders = v3
                }
                else -> {
                    // Unknown keys are consumed and ignored. A repeated known key overwrites the
                    // earlier value.
                    skip(reader)
                }
            }
            reader.readCont()
        }
        reader.endObject()
        // The checks run in a fixed order, so only the first missing flag is reported. For
        // example, an object holding only IncludeHandledOrders fails with the message about
        // includeUnhandledOrders.
        if (includeUnhandledOrders == null) {
            throw IOException("bad json, missing includeUnhandledOrders")
        }
        // After the null check, the smart cast lets the nullable local be assigned to a non-null
        // Boolean.
        val unhandledValue: Boolean = includeUnhandledOrders
        if (includeHandledOrders == null) {
            throw IOException("bad json, missing includeHandledOrders")
        }
        val handledValue: Boolean = includeHandledOrders
        if (includeCancelledOrders == null) {
            throw IOException("bad json, missing includeCancelledOrders")
        }
        val cancelledValue: Boolean = includeCancelledOrders
        return IncludeOrdersType(unhandledValue, handledValue, cancelledValue)
    }
}
