/*
 * Converts CancelledPrescriptionMedicationType to and from JSON. Identifier is always written as
 * an array, even when empty, and PrescriptionServerError is written only when non-null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object CancelledPrescriptionMedicationTypeHelper {
	fun marshal(
		o: CancelledPrescriptionMedicationType,
		writer: JSONWriter,
	) {
		writer.startObject()

		run {
			writer.writeKey("Identifier")
			writer.startArray()
			var size2 = o.identifier.size
			for (i2 in 0..<size2) {
				// cont() goes only between elements, so [1,2,3] gets two of them.
				if (i2 > 0) {
					writer.cont()
				}
				LongHelper.marshal(o.identifier[i2], writer)
			}
			writer.endArray()
		}
		// Identifier always comes before this key, so cont() needs no first flag.
		if (o.prescriptionServerError != null) {
			writer.cont()
			writer.writeKey("PrescriptionServerError")
			StringHelper.marshal(o.prescriptionServerError, writer)
		}

		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): CancelledPrescriptionMedicationType {
		// Because the list starts empty, a missing Identifier key yields an empty list rather than
		// an error.
		val vIdentifier = ArrayList<Long>()
		var vPrescriptionServerError: String? = null

		reader.startObject()
		while (!reader.isEndObject()) {
			when (reader.readKey()) {
				"Identifier" -> {
					// Accepts both an array and a bare value. A bare value becomes a one-element
					// list, and a repeated Identifier key appends to the same list.
					if (reader.isStartArray()) {
						reader.startArray()
						if (!reader.isEndArray()) {
							// The loop keeps reading elements for as long as readCont() returns
							// true after each one.
							do {
								vIdentifier.add(LongHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						vIdentifier.add(LongHelper.unmarshal(reader))
					}
				}

				"PrescriptionServerError" ->
					vPrescriptionServerError = StringHelper.unmarshal(reader)

				else ->
					skip(reader)
			}
			reader.readCont()
		}
		reader.endObject()

		return CancelledPrescriptionMedicationType(
			vIdentifier,
			vPrescriptionServerError,
		)
	}
}
