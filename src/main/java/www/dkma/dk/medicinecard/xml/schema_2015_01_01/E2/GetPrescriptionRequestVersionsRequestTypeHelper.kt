/*
 * Writes and reads GetPrescriptionRequestVersionsRequestType as a two-key JSON object, with
 * PersonIdentifier before PrescriptionRequestIdentifier. Reading accepts the keys in either order
 * and skips unknown ones; both fields are required.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object GetPrescriptionRequestVersionsRequestTypeHelper {
	@Throws(IOException::class)
	fun marshal(`object`: GetPrescriptionRequestVersionsRequestType, writer: JSONWriter) {

		writer.startObject();
		writer.writeKey("PersonIdentifier");
		PersonIdentifierTypeHelper.marshal(`object`.personIdentifier, writer)
		// cont() separates the second key from the first.
		writer.cont();
		writer.writeKey("PrescriptionRequestIdentifier");
		LongHelper.marshal(`object`.prescriptionRequestIdentifier, writer)
		writer.endObject();
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): GetPrescriptionRequestVersionsRequestType {
		reader.startObject();
		var personIdentifier: PersonIdentifierType? = null
		var prescriptionRequestIdentifier: Long? = null
    // Loops until the closing brace. A repeated key keeps its last value, and readCont consumes
    // the separator after each entry.
    while(!reader.isEndObject()) {
			val key = reader.readKey();
			when (key) {
				"PersonIdentifier" -> {
					personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
				}
				"PrescriptionRequestIdentifier" -> {
					prescriptionRequestIdentifier = LongHelper.unmarshal(reader)
				}
				else -> {
					skip(reader)
				}
			}
			reader.readCont();
		}
		reader.endObject();
		// Both checks run after the object is fully consumed, so a missing field raises
		// IOException instead of failing at the !! calls.
		if (personIdentifier == null) throw IOException("bad json, missing personIdentifier")
		if (prescriptionRequestIdentifier == null) throw IOException("bad json, missing prescriptionRequestIdentifier")
		return GetPrescriptionRequestVersionsRequestType(
				personIdentifier!!,
				prescriptionRequestIdentifier!!,
		)
	}
}
