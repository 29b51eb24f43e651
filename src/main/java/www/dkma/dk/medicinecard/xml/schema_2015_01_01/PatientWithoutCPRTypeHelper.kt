/*
 * Converts PatientWithoutCPRType to and from a JSON object through the shared JSONWriter and
 * JSONReader. The Person and Address values are handed to their own helpers. Person is required in
 * both directions, while Address is written and read only when present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PatientWithoutCPRTypeHelper {
    @Throws(IOException::class)
    fun marshal( o : PatientWithoutCPRType, jswr : JSONWriter) {
        jswr.startObject()
        jswr.writeKey("Person")
        SimplePersonWithoutCPRTypeHelper.marshal(o.person, jswr)
        if (o.address != null) {
            // Person is always written first, so cont() is called unconditionally before Address.
            jswr.cont()
            jswr.writeKey("Address")
            AddressTypeHelper.marshal(o.address, jswr)
        }
        jswr.endObject()
    }

    
    @Throws(IOException::class)
    fun unmarshal( jsrd : JSONReader) : PatientWithoutCPRType {
        jsrd.startObject()
        var person : SimplePersonWithoutCPRType? = null
        var address : AddressType? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and unknown
        // keys go to skip so the reader moves on to the next entry.
        while (!jsrd.isEndObject()) {
            run whenBlock@{
                run caseExpr@{jsrd.readKey()}.let whenBlock@{when (it) {
                    "Person" -> {
                        person = SimplePersonWithoutCPRTypeHelper.unmarshal(jsrd)
                        return@whenBlock
                    }
                    "Address" -> {
                        address = AddressTypeHelper.unmarshal(jsrd)
                        return@whenBlock
                    }
                    else -> {
                        skip(jsrd)
                        return@whenBlock
                    }
                }}
            }
            jsrd.readCont()
        }
        jsrd.endObject()
        // This check runs after endObject, so a missing Person fails only once the whole object
        // has been consumed. Address may stay null.
        if (person == null) {
            throw IOException("bad json, missing person")
        }
        return PatientWithoutCPRType(person!!, address)
    }
}
