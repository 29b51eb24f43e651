/*
 * Converts PatientWithOrdersType to and from JSON through a streaming JSONWriter and JSONReader.
 * Marshal writes PersonIdentifier first, then each non-null order group under its capitalised key.
 * Unmarshal accepts keys in any order and collects them into locals. It builds the object only
 * after the closing brace has been consumed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PatientWithOrdersTypeHelper {
    fun marshal(o: PatientWithOrdersType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        if (o.unhandledOrders != null) {
            // cont() is written before every key except the first, so it acts as the separator
            // between entries. PersonIdentifier is always written first, so no separator comes
            // before it.
            writer.cont()
            writer.writeKey("UnhandledOrders")
            PatientOrdersTypeHelper.marshal(o.unhandledOrders, writer)
        }
        if (o.handledOrders != null) {
            writer.cont()
            writer.writeKey("HandledOrders")
            PatientOrdersTypeHelper.marshal(o.handledOrders, writer)
        }
        if (o.cancelledOrders != null) {
            writer.cont()
            writer.writeKey("CancelledOrders")
            PatientOrdersTypeHelper.marshal(o.cancelledOrders, writer)
        }
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientWithOrdersType {
        var tmpPersonIdentifier: PersonIdentifierType? = null
        var tmpUnhandledOrders: PatientOrdersType? = null
        var tmpHandledOrders: PatientOrdersType? = null
        var tmpCancelledOrders: PatientOrdersType? = null
        reader.startObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
        // unknown key is skipped along with its value.
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "PersonIdentifier" -> tmpPersonIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "UnhandledOrders" -> tmpUnhandledOrders = PatientOrdersTypeHelper.unmarshal(reader)
                "HandledOrders" -> tmpHandledOrders = PatientOrdersTypeHelper.unmarshal(reader)
                "CancelledOrders" -> tmpCancelledOrders = PatientOrdersTypeHelper.unmarshal(reader)
                else -> skip(reader)
            }
            reader.readCont()
        }
        reader.endObject()
        // This check runs only after the whole object has been read, so on failure the reader is
        // already past the closing brace. Order groups that were absent stay null.
        if (tmpPersonIdentifier == null) throw IOException("bad json, missing personIdentifier")
        return PatientWithOrdersType(tmpPersonIdentifier, tmpUnhandledOrders, tmpHandledOrders, tmpCancelledOrders)
    }
}
