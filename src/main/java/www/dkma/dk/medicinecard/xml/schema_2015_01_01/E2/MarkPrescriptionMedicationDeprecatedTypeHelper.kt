/*
 * Converts MarkPrescriptionMedicationDeprecatedType to and from JSON through JSONWriter and
 * JSONReader. marshal always writes Identifier, and writes ModifiedBy and ModificationMetadata
 * only when they are non-null, handing each value to its type's helper. unmarshal reads keys in
 * any order, skips unknown keys and fails when Identifier is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object MarkPrescriptionMedicationDeprecatedTypeHelper {
	fun marshal(o: MarkPrescriptionMedicationDeprecatedType, writer: JSONWriter) {
		writer.startObject()
		writer.writeKey("Identifier")
		LongHelper.marshal(o.identifier, writer)
		if (o.modifiedBy != null) {
			writer.cont()
			writer.writeKey("ModifiedBy")
			ModificatorTypeHelper.marshal(o.modifiedBy, writer)
		}
		if (o.modificationMetadata != null) {
			writer.cont()
			writer.writeKey("ModificationMetadata")
			writer.startArray()
			var n = o.modificationMetadata.size
			var i = 0
			while (i < n) {
				if (i > 0) {
					writer.cont()
				}
				StringHelper.marshal(o.modificationMetadata[i], writer)
				i += 1
			}
			writer.endArray()
		}
		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): MarkPrescriptionMedicationDeprecatedType {
		var identifier: Long? = null
		var modifiedBy: ModificatorType? = null
		// Starts empty rather than null, so a decoded object always has a list: a null list is
		// omitted when marshalled and comes back as an empty list.
		val modificationMetadata: MutableList<String> = mutableListOf()

		reader.startObject()
		while (!reader.isEndObject()) {
			val name = reader.readKey()
			when (name) {
				"Identifier" -> identifier = LongHelper.unmarshal(reader)
				"ModifiedBy" -> modifiedBy = ModificatorTypeHelper.unmarshal(reader)
				// Accepts either an array or a single bare value
				"ModificationMetadata" -> when {
					reader.isStartArray() -> {
						reader.startArray()
						// An empty array adds nothing, because the do-while runs only when a first
						// element is present.
						if (!reader.isEndArray()) {
							do {
								val elem = StringHelper.unmarshal(reader)
								modificationMetadata.add(elem)
							} while (reader.readCont())
						}
						reader.endArray()
					}
					else -> {
						// For example, "ModificationMetadata": "x" yields ["x"]. A repeated key
						// appends to the list, while a repeated Identifier or ModifiedBy keeps the
						// last value.
						val elem = StringHelper.unmarshal(reader)
						modificationMetadata.add(elem)
					}
				}
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		if (identifier == null) {
			throw IOException("bad json, missing identifier")
		}
		return MarkPrescriptionMedicationDeprecatedType(
			identifier,
			modifiedBy,
			modificationMetadata,
		)
	}
}
