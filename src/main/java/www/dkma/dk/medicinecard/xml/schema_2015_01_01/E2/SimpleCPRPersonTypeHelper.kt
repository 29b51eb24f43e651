/*
 * Maps SimpleCPRPersonType to a JSON object and back through the person-name, protected-name and
 * identifier helpers. marshal writes Name and NameProtected only when they are present, then
 * always writes PersonIdentifier last. unmarshal fills local variables from keys in any order and
 * skips unknown keys. It throws IOException if PersonIdentifier never appeared.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameProtectedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameProtectedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PersonNameTypeHelper

object SimpleCPRPersonTypeHelper {

  @Throws(IOException::class)
  fun marshal(o: SimpleCPRPersonType, writer: JSONWriter) {
    writer.startObject()
    // Tracks whether an optional key was written, so the later keys know whether they need a
    // separator.
    var needsComma = false
    
    if (o.name != null) {
      writer.writeKey("Name")
      PersonNameTypeHelper.marshal(o.name, writer)
      needsComma = true
    }
    
    if (o.nameProtected != null) {
      if(needsComma) {
        writer.cont()
      }
      writer.writeKey("NameProtected")
      PersonNameProtectedTypeHelper.marshal(o.nameProtected, writer)
            needsComma = true

    }
    // Adds a separator only if Name or NameProtected came first; with neither present, the output
    // is just the PersonIdentifier key and value.
    if(needsComma) {
      writer.cont()
    }
    
      writer.writeKey("PersonIdentifier")
      PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
    writer.endObject()
  }

  @Throws(IOException::class)
  fun  unmarshal(reader: JSONReader): SimpleCPRPersonType {
    var name: PersonNameType? = null
    var nameProtected: PersonNameProtectedType? = null
    var personIdentifier: PersonIdentifierType? = null

    reader.startObject()
    while (!reader.isEndObject()) {
      val key = reader.readKey()
      // For a repeated key, each later value overwrites the earlier one.
      when (key) {

        "Name" -> {
          name = PersonNameTypeHelper.unmarshal(reader)
        }
        "NameProtected" -> {
          nameProtected = PersonNameProtectedTypeHelper.unmarshal(reader)
        }
        "PersonIdentifier" -> {
          personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
        }
        else -> {
          skip(reader)
        }
      }
      reader.readCont()
    }
    reader.endObject()

    // Only the identifier is mandatory; both name fields may be absent and stay null.
    if (personIdentifier == null) {
      throw IOException("bad json, missing personIdentifier")
    }
    return SimpleCPRPersonType(
        name = name,
        nameProtected = nameProtected,
        personIdentifier = personIdentifier)
  }
}
