/*
 * Converts PatientType to and from a JSON object with a required "Person" member and optional
 * "Address" and "AddressProtected" members. Writing puts Person first and omits null optionals.
 * Reading accepts members in any order and skips unknown keys. It throws IOException when Person
 * is missing.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressProtectedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressProtectedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AddressTypeHelper

object PatientTypeHelper {

    /**
     * Person is written unconditionally first. Each optional member then writes its separator
     * before its key, so the output is well formed whichever optionals are null.
     */
    fun marshal(o: PatientType, writer: JSONWriter) {
        writer.startObject()
        
        writer.writeKey("Person")
        SimpleCPRPersonTypeHelper.marshal(o.person, writer)
if (o.address != null) {
writer.cont()
writer.writeKey("Address")
AddressTypeHelper.marshal(o.address, writer)
}
if (o.addressProtected != null) {
writer.cont()
writer.writeKey("AddressProtected")
AddressProtectedTypeHelper.marshal(o.addressProtected, writer)
}
        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientType {
        reader.startObject()
        
        var person: SimpleCPRPersonType? = null
var address: AddressType? = null
var addressProtected: AddressProtectedType? = null
        
        // A key that appears twice keeps its last value.
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Person" -> person = SimpleCPRPersonTypeHelper.unmarshal(reader)
"Address" -> address = AddressTypeHelper.unmarshal(reader)
"AddressProtected" -> addressProtected = AddressProtectedTypeHelper.unmarshal(reader)
                else -> reader.skip()
            }
            // Consumes the separator after each member, including skipped ones.
            reader.readCont()
        }
        reader.endObject()

        // Address and addressProtected may both be absent and stay null. Only person is required.
        if (person == null) { throw IOException("bad json, missing person") }

        return PatientType(
            person = person,
address = address,
addressProtected = addressProtected,)
    }

}
