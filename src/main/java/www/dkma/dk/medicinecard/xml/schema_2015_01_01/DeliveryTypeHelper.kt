/*
 * Maps DeliveryType to and from a JSON object. Priority travels as its string value and is always
 * written first. The four optional string fields are written only when they are non-null and are
 * read whenever present. Unknown keys are skipped on input.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DeliveryTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DeliveryType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Priority")
        // Writes the enum's value string, such as "send til anden adresse pr post", rather than
        // its constant name.
        StringHelper.marshal(o.priority.value, writer)

        // Priority is always written first, so each optional field can put cont() before its key.
        // The separators then stay correct whichever fields are null.
        if (o.streetName != null) {
            writer.cont()
            writer.writeKey("StreetName")
            StringHelper.marshal(o.streetName, writer)
        }

        if (o.pseudoAddress != null) {
            writer.cont()
            writer.writeKey("PseudoAddress")
            StringHelper.marshal(o.pseudoAddress, writer)
        }

        if (o.postCode != null) {
            writer.cont()
            writer.writeKey("PostCode")
            StringHelper.marshal(o.postCode, writer)
        }

        if (o.contactName != null) {
            writer.cont()
            writer.writeKey("ContactName")
            StringHelper.marshal(o.contactName, writer)
        }

        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DeliveryType {
        var priority: DeliveryPriorityType? = null
        var streetName: String? = null
        var pseudoAddress: String? = null
        var postCode: String? = null
        var contactName: String? = null

        reader.startObject()
        while (!reader.isEndObject) {
            // An unrecognised Priority string makes customValueOf return null. That ends in the
            // same missing-priority error as an absent key.
            when (reader.readKey()) {
                "Priority" -> priority = DeliveryPriorityType.customValueOf(StringHelper.unmarshal(reader))

                "StreetName" -> streetName = StringHelper.unmarshal(reader)

                "PseudoAddress" -> pseudoAddress = StringHelper.unmarshal(reader)

                "PostCode" -> postCode = StringHelper.unmarshal(reader)

                "ContactName" -> contactName = StringHelper.unmarshal(reader)

                else -> skip(reader)
            }

            reader.readCont()
        }
        reader.endObject()

        // Only priority is required; optional fields that are absent stay null.
        if (priority == null) throw IOException("bad json, missing priority")
        return DeliveryType(
            priority = priority,
            streetName = streetName,
            pseudoAddress = pseudoAddress,
            postCode = postCode,
            contactName = contactName,
        )
    }
}
