/*
 * Converts PatientType to and from a JSON object with the keys Person, Address and
 * AddressProtected, passing each value to the matching type helper. Only Person is required. The
 * two address members are written only when non-null and stay null when absent on read.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PatientTypeHelper {
    fun marshal(o: PatientType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Person")
        SimpleCPRPersonTypeHelper.marshal(o.person, writer)


        // Person is always written first, so each optional member is preceded by cont(), which is
        // called only between two members.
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
        var person: SimpleCPRPersonType?  = null
        var address: AddressType?  = null
        var addressProtected: AddressProtectedType?  = null

        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Person" -> person = SimpleCPRPersonTypeHelper.unmarshal(reader)
                "Address" -> address = AddressTypeHelper.unmarshal(reader)
                "AddressProtected" -> addressProtected = AddressProtectedTypeHelper.unmarshal(reader)
                else -> skip(reader)
        }
            reader.readCont()
        }

        reader.endObject()

        // A repeated key keeps its last value, and a missing Person throws only after the whole
        // object has been read.
        if (person == null) throw IOException("bad json, missing person")

        return PatientType(person, address, addressProtected)
    }
}
