/*
 * Reads and writes OrganisationType as a JSON object through JSONReader and JSONWriter. Its steps
 * match the notifiable variant except that there is no Notifiable key. Name, Type and Identifier
 * are always written, and they must be present when reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object OrganisationTypeHelper {
  public fun marshal(o: OrganisationType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Name")
    StringHelper.marshal(o.name, writer)
    // An empty list still produces an empty AddressLine array; only null omits the key.
    if (o.addressLine != null) {
      writer.cont()
      writer.writeKey("AddressLine")
      writer.startArray()
      val size: Int = o.addressLine.size
      for (i in 0 until size) {
        // cont is the separator between items, so it is skipped before the first one.
        if (i > 0) {
          writer.cont()
        }
        StringHelper.marshal(o.addressLine[i], writer)
      }
      writer.endArray()
    }
    if (o.telephoneNumber != null) {
      writer.cont()
      writer.writeKey("TelephoneNumber")
      StringHelper.marshal(o.telephoneNumber, writer)
    }
    if (o.emailAddress != null) {
      writer.cont()
      writer.writeKey("EmailAddress")
      StringHelper.marshal(o.emailAddress, writer)
    }
    writer.cont()
    writer.writeKey("Type")
    StringHelper.marshal(o.type, writer)
    writer.cont()
    writer.writeKey("Identifier")
    OrganisationIdentifierTypeHelper.marshal(o.identifier, writer)
    writer.endObject()
  }

  public fun unmarshal(reader: JSONReader): OrganisationType {
    var name: String? = null
    // An absent AddressLine key yields an empty list, not null, in the result.
    val addressLine: MutableList<String> = mutableListOf()
    var telephoneNumber: String? = null
    var emailAddress: String? = null
    var type: String? = null
    var identifier: OrganisationIdentifierType? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      val __key: String = reader.readKey()
      when(__key) {
        "Name" -> name = StringHelper.unmarshal(reader)
        "AddressLine" -> {
          // A single string is accepted in place of an array and becomes a one-element list.
          if (reader.isStartArray()) {
            reader.startArray()
            // This guard stops the do-while from reading an element out of an empty array.
            if (!reader.isEndArray()) {
              do {
                addressLine.add(StringHelper.unmarshal(reader))
              } while (reader.readCont())
            }
            reader.endArray()
          } else {
            addressLine.add(StringHelper.unmarshal(reader))
          }
        }
        "TelephoneNumber" -> telephoneNumber = StringHelper.unmarshal(reader)
        "EmailAddress" -> emailAddress = StringHelper.unmarshal(reader)
        "Type" -> type = StringHelper.unmarshal(reader)
        "Identifier" -> identifier = OrganisationIdentifierTypeHelper.unmarshal(reader)
        else -> reader.skip()
      }
      // The loop ends on isEndObject, not on the value this call returns.
      reader.readCont()
    }
    reader.endObject()
    // A missing required key raises IOException only after the whole object has been read.
    if (name == null) {
      throw IOException("bad json, missing name")
    }
    if (type == null) {
      throw IOException("bad json, missing type")
    }
    if (identifier == null) {
      throw IOException("bad json, missing identifier")
    }
    return OrganisationType(
      name,
      addressLine,
      telephoneNumber,
      emailAddress,
      type,
      identifier
    )
  }
}
