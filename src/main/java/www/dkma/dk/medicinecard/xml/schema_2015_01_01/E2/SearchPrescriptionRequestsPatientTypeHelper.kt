/*
 * Converts SearchPrescriptionRequestsPatientType to and from a JSON object with the keys
 * PersonIdentifier, OldestUnhandledCreatedDateTime and NumberOfUnhandled, passing each value to
 * PersonIdentifierTypeHelper, DateHelper or IntHelper. marshal writes the three keys in a fixed
 * order with cont between them. unmarshal reads the keys in any order into nullable locals and
 * builds the object only when all three were seen.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.Date

object SearchPrescriptionRequestsPatientTypeHelper {
    @Throws(IOException::class)
    fun marshal(obj: SearchPrescriptionRequestsPatientType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(obj.personIdentifier, writer)
        writer.cont()
        writer.writeKey("OldestUnhandledCreatedDateTime")
        DateHelper.marshal(obj.oldestUnhandledCreatedDateTime, writer)
        writer.cont()
        writer.writeKey("NumberOfUnhandled")
        IntHelper.marshal(obj.numberOfUnhandled, writer)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): SearchPrescriptionRequestsPatientType {
        reader.startObject()
        var personIdentifier: PersonIdentifierType? = null
        var oldestUnhandledCreatedDateTime: Date? = null
        var numberOfUnhandled: Int? = null

        // Unknown keys are consumed by skip, so extra fields do not stop parsing. A repeated key
        // keeps its last value.
        while (!reader.isEndObject) {
            val key = reader.readKey()
            when (key) {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "OldestUnhandledCreatedDateTime" -> oldestUnhandledCreatedDateTime = DateHelper.unmarshal(reader)
                "NumberOfUnhandled" -> numberOfUnhandled = IntHelper.unmarshal(reader)
                else -> skip(reader)
            }
            // readCont runs after every pair, including the last, before isEndObject is checked
            // again.
            reader.readCont()
        }

        reader.endObject()
        // All three fields are required. A count of 0 is a real value and passes, but an absent
        // NumberOfUnhandled key raises an IOException, as does a missing date.
        if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
        if (oldestUnhandledCreatedDateTime == null) throw IOException("bad json, missing oldestUnhandledCreatedDateTime")
        if (numberOfUnhandled == null) throw IOException("bad json, missing numberOfUnhandled")
        return SearchPrescriptionRequestsPatientType(personIdentifier = personIdentifier, oldestUnhandledCreatedDateTime = oldestUnhandledCreatedDateTime, numberOfUnhandled = numberOfUnhandled)
    }
}
