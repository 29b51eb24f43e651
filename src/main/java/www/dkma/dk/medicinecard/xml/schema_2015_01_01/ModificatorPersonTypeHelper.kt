/*
 * Writes and reads ModificatorPersonType as a JSON object and nests the name through
 * PersonNameTypeHelper. Name is always written first and is required when reading.
 * PersonIdentifier is optional on both sides, and unknown keys are skipped.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object ModificatorPersonTypeHelper {

    fun marshal(o:ModificatorPersonType, writer: JSONWriter) {
        writer.startObject()

		    writer.writeKey("Name")
		    PersonNameTypeHelper.marshal(o.name, writer)
 
        // cont() runs only when PersonIdentifier follows the Name that has already been written.
        if (o.personIdentifier != null) {
            writer.cont()

            writer.writeKey("PersonIdentifier")
            StringHelper.marshal(o.personIdentifier, writer)
        }
        writer.endObject()
    }

	fun unmarshal(reader:JSONReader) : ModificatorPersonType {
		reader.startObject()

		var _name : PersonNameType? = null
		var _personIdentifier : String? = null

        loop@while (true) {
            if (reader.isEndObject()) {
                break
            }
            
            // Keys may arrive in any order, and a repeated key keeps its last value.
            when(reader.readKey()) {
                "Name" -> {
                    _name = PersonNameTypeHelper.unmarshal(reader)
                }
                "PersonIdentifier" -> {
                    _personIdentifier = StringHelper.unmarshal(reader)
                }
                else -> {
                    skip(reader)
                }
            }

			reader.readCont()
        }

		reader.endObject()

		// An absent Name fails here, and so does an empty object {}; neither yields a person
		// without a name.
		if (_name == null) {
            	        throw IOException("bad json, missing name")}

		return ModificatorPersonType(
			_name,
			_personIdentifier
		)
	}
}
