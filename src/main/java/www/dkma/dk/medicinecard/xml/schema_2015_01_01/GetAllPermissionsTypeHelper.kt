/*
 * Writes GetAllPermissionsType as an empty object. Reading it back skips every key found, so any
 * well-formed JSON object yields a new instance, whatever its contents.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

/// Helper object for the GetAllPermissionsType type.
object GetAllPermissionsTypeHelper
{

	fun marshal(o : GetAllPermissionsType, writer : JSONWriter)
	{
		writer.startObject()
		writer.endObject()
	}

	fun unmarshal(reader : JSONReader) : GetAllPermissionsType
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
		return GetAllPermissionsType(
		)
	}
}
