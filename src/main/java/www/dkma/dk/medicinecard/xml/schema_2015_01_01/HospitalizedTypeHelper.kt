/*
 * Converts HospitalizedType to and from JSON, delegating the Organisation object to
 * OrganisationTypeHelper and skipping unknown keys while reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

/// Helper object for the HospitalizedType type.
object HospitalizedTypeHelper
{

	fun marshal(o : HospitalizedType, writer : JSONWriter)
	{
		writer.startObject()
		writer.writeKey("Organisation")
		OrganisationTypeHelper.marshal(o.organisation, writer)
		writer.endObject()
	}

	fun unmarshal(reader : JSONReader) : HospitalizedType
	{
		// Kept nullable while reading so that a missing key can be detected at the end; a repeated
		// key keeps the last value read.
		var organisation : OrganisationType? = null
		reader.startObject()
		while (!reader.isEndObject()) {
			val name = reader.readKey()
			when (name) {
				"Organisation" -> organisation = OrganisationTypeHelper.unmarshal(reader)

				else ->
					reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		// A missing Organisation key raises IOException only after the whole object has been
		// consumed.
		return HospitalizedType(
			organisation = organisation ?: throw IOException("bad json, missing organisation")
		)
	}
}
