/*
 * Converts FaultDetailsType to and from JSON by handing each KeyValueSet element to
 * KeyValueSetTypeHelper. marshal always writes the KeyValueSet array. unmarshal accepts keys in
 * any order and skips unknown ones.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

/// Helper object for the FaultDetailsType type.
object FaultDetailsTypeHelper
{

	fun marshal(o : FaultDetailsType, writer : JSONWriter)
	{
		writer.startObject()
		writer.writeKey("KeyValueSet")
		run {
			writer.startArray()
			var i = 0
			val n = o.keyValueSet.size
			while (i < n) {
				// A separator goes before every element except the first, so three elements get
				// two separators and an empty list writes an empty array.
				if (i > 0) writer.cont()
				KeyValueSetTypeHelper.marshal(o.keyValueSet[i], writer)
				i++
			}
			writer.endArray()
		}
		writer.endObject()
	}

	fun unmarshal(reader : JSONReader) : FaultDetailsType
	{
		// This list stays empty if the key is absent, and a repeated KeyValueSet key appends to it
		// rather than replacing it.
		var keyValueSet = arrayListOf<KeyValueSetType>()
		reader.startObject()
		while (!reader.isEndObject()) {
			val name = reader.readKey()
			when (name) {
				"KeyValueSet" ->
					if (reader.isStartArray()) {
						reader.startArray()
						if (!reader.isEndArray())
							do {
								keyValueSet.add(KeyValueSetTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						reader.endArray()
					} else {
						// a single element may appear without an enclosing array
						keyValueSet.add(KeyValueSetTypeHelper.unmarshal(reader))
					}

				else ->
					reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		return FaultDetailsType(
			keyValueSet = keyValueSet,
		)
	}
}
