/*
 * Reads and writes DoseDispensedMedicationRefType as a JSON object with the keys
 * MedicationIdentifier and Quantity. unmarshal skips unknown keys, keeps the last value of a
 * repeated key, and throws IOException if either key is missing. marshal always writes both keys,
 * in that order.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

public object DoseDispensedMedicationRefTypeHelper {

	public fun unmarshal(reader : JSONReader) : DoseDispensedMedicationRefType {
		var tmp_medicationIdentifier : Long? = null
		var tmp_quantity : Double? = null

		reader.startObject()
		while (!reader.isEndObject()) {
			val key : String = reader.readKey()
			when (key) {
				"MedicationIdentifier" -> tmp_medicationIdentifier = LongHelper.unmarshal(reader)
				"Quantity" -> tmp_quantity = DoubleHelper.unmarshal(reader)
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()

		val local_medicationIdentifier = tmp_medicationIdentifier
		// The identifier is checked first, so its message is reported even when Quantity is
		// missing too.
		when {
			local_medicationIdentifier == null -> throw IOException("bad json, missing medicationIdentifier")
		}

		val local_quantity = tmp_quantity
		when {
			local_quantity == null -> throw IOException("bad json, missing quantity")
		}

		@Suppress("UNCHECKED_CAST")
		return DoseDispensedMedicationRefType (
			local_medicationIdentifier as Long,
			local_quantity as Double,
		)
	}

	public fun marshal(value: DoseDispensedMedicationRefType, writer : JSONWriter) {
		writer.startObject()

		writer.writeKey("MedicationIdentifier")
		LongHelper.marshal(value.medicationIdentifier, writer)
		// Both entries are always present, so a single separator is written without the flag that
		// DosageTimesTypeHelper uses.
		writer.cont()
		writer.writeKey("Quantity")
		DoubleHelper.marshal(value.quantity, writer)
		writer.endObject()
	}

}
