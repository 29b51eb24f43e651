/*
 * Writes GetCallersPermissionsType as an empty object. Reading it back skips every key the reader
 * finds, so any well-formed JSON object yields a new instance, whatever it contains.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

/// Helper object for the GetCallersPermissionsType type.
object GetCallersPermissionsTypeHelper
{

	fun marshal(o : GetCallersPermissionsType, writer : JSONWriter)
	{
		writer.startObject()
		writer.endObject()
	}

	fun unmarshal(reader : JSONReader) : GetCallersPermissionsType
	{

		reader.startObject()
		while (!reader.isEndObject()) {
			val name = reader.readKey()
			when (name) {

				else ->
					reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		return GetCallersPermissionsType(
		)
	}
}
