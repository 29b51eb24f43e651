/*
 * Converts OrganisationNotifiableType to and from a JSON object using the streaming calls of
 * JSONWriter and JSONReader. Writing emits the keys in a fixed order and leaves out any optional
 * field that is null. Reading accepts keys in any order and skips unknown keys. Once the whole
 * object is read, it throws IOException if Name, Type or Identifier was never seen. The nested
 * Identifier object goes through OrganisationIdentifierTypeHelper in both directions.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.BooleanHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object OrganisationNotifiableTypeHelper {
  public fun marshal(o: OrganisationNotifiableType, writer: JSONWriter) {
    writer.startObject()
    writer.writeKey("Name")
    StringHelper.marshal(o.name, writer)
    // Only null leaves the key out; an empty list is still written as an empty AddressLine array.
    if (o.addressLine != null) {
      writer.cont()
      writer.writeKey("AddressLine")
      writer.startArray()
      val size: Int = o.addressLine.size
      for (i in 0 until size) {
        // cont separates items, so it goes before every element but the first; three address lines
        // give two cont calls.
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
    // Name is always written first, so a separator is needed here whichever optional fields came
    // before.
    writer.cont()
    writer.writeKey("Type")
    StringHelper.marshal(o.type, writer)
    writer.cont()
    writer.writeKey("Identifier")
    OrganisationIdentifierTypeHelper.marshal(o.identifier, writer)
    if (o.notifiable != null) {
      writer.cont()
      writer.writeKey("Notifiable")
      BooleanHelper.marshal(o.notifiable, writer)
    }
    writer.endObject()
  }

  public fun unmarshal(reader: JSONReader): OrganisationNotifiableType {
    var name: String? = null
    // This starts as an empty list, not null, so a read result never has a null addressLine, even
    // when the key is absent.
    val addressLine: MutableList<String> = mutableListOf()
    var telephoneNumber: String? = null
    var emailAddress: String? = null
    var type: String? = null
    var identifier: OrganisationIdentifierType? = null
    var notifiable: Boolean? = null
    reader.startObject()
    while (!reader.isEndObject()) {
      // If a key repeats, the scalar fields keep the last value read.
      val __key: String = reader.readKey()
      when(__key) {
        "Name" -> name = StringHelper.unmarshal(reader)
        "AddressLine" -> {
          // AddressLine may arrive as an array or as one bare string, which is added as a single
          // element; repeated AddressLine keys append to the same list.
          if (reader.isStartArray()) {
            reader.startArray()
            // The do-while always reads one element, so an empty array must be caught before it.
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
        "Notifiable" -> notifiable = BooleanHelper.unmarshal(reader)
        else -> reader.skip()
      }
      // The result is not used here; the isEndObject check decides when the loop stops.
      reader.readCont()
    }
    reader.endObject()
    // These checks run only after the closing brace is consumed, so a missing field is reported
    // after the rest of the object has been read.
    if (name == null) {
      throw IOException("bad json, missing name")
    }
    if (type == null) {
      throw IOException("bad json, missing type")
    }
    if (identifier == null) {
      throw IOException("bad json, missing identifier")
    }
    return OrganisationNotifiableType(
      name,
      addressLine,
      telephoneNumber,
      emailAddress,
      type,
      identifier,
      notifiable
    )
  }
}
