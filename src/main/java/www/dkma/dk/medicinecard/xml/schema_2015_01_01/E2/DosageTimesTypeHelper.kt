/*
 * Converts DosageTimesType to and from JSON through JSONReader and JSONWriter, handing each nested
 * value to the helper for its field type. unmarshal gathers each key into a nullable local and
 * rejects the object if UnitText never appeared. It then builds the data class from those locals.
 * marshal writes the fields in a fixed order, leaves out null optional ones, always writes
 * UnitText and Day, and calls writer.cont() between entries so the separators stay right.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageDayTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageIsNotIteratedTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTimesDosageEndingUndeterminedTypeHelper

public object DosageTimesTypeHelper {

	/**
	 * Keys may come in any order and unknown keys are skipped. A repeated scalar key keeps its
	 * last value, while repeated Day keys append to the same list.
	 */
	public fun unmarshal(reader : JSONReader) : DosageTimesType {
		var tmp_iterationInterval : Int? = null
		var tmp_notIterated : DosageIsNotIteratedType? = null
		var tmp_startDate : DateOnly? = null
		var tmp_endDate : DateOnly? = null
		var tmp_dosageEndingUndetermined : DosageTimesDosageEndingUndeterminedType? = null
		var tmp_unitText : String? = null
		var tmp_supplementaryText : String? = null
		// Starts empty, so an object with no Day key yields an empty list instead of failing.
		var tmp_day : MutableList<DosageDayType> = mutableListOf()

		reader.startObject()
		while (!reader.isEndObject()) {
			val key : String = reader.readKey()
			when (key) {
				"IterationInterval" -> tmp_iterationInterval = IntHelper.unmarshal(reader)
				"NotIterated" -> tmp_notIterated = DosageIsNotIteratedTypeHelper.unmarshal(reader)
				"StartDate" -> tmp_startDate = DateOnlyHelper.unmarshal(reader)
				"EndDate" -> tmp_endDate = DateOnlyHelper.unmarshal(reader)
				"DosageEndingUndetermined" -> tmp_dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
				"UnitText" -> tmp_unitText = StringHelper.unmarshal(reader)
				"SupplementaryText" -> tmp_supplementaryText = StringHelper.unmarshal(reader)
				"Day" -> {
					// Day accepts either an array or a single object, and a lone object becomes a
					// one-element list.
					if (reader.isStartArray()) {
						reader.startArray()
						// Checked before the do-while so that an empty array adds nothing and
						// never calls DosageDayTypeHelper.
						if (!reader.isEndArray()) {
							do {
								tmp_day.add(DosageDayTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						tmp_day.add(DosageDayTypeHelper.unmarshal(reader))
					}
				}
				else -> reader.skip()
			}
			// The result is ignored here, because the loop ends on isEndObject instead.
			reader.readCont()
		}
		reader.endObject()

		val local_unitText = tmp_unitText
		when {
			// UnitText is the only required key, so every other field may stay null.
			local_unitText == null -> throw IOException("bad json, missing unitText")
		}

		// Neither cast can fail: local_unitText was checked non-null above, and tmp_day is a
		// MutableList.
		@Suppress("UNCHECKED_CAST")
		return DosageTimesType (
			tmp_iterationInterval,
			tmp_notIterated,
			tmp_startDate,
			tmp_endDate,
			tmp_dosageEndingUndetermined,
			local_unitText as String,
			tmp_supplementaryText,
			tmp_day as List<DosageDayType>,
		)
	}

	public fun marshal(value: DosageTimesType, writer : JSONWriter) {
		writer.startObject()
		// true until the first optional field has been written
		var is_pending_commas = true

		val tmp_iterationInterval = value.iterationInterval
		if (tmp_iterationInterval != null) {
			writer.writeKey("IterationInterval")
			IntHelper.marshal(tmp_iterationInterval, writer)
			// Nothing precedes the first field, so the flag is cleared without writing a comma.
			is_pending_commas = false
		}
		val tmp_notIterated = value.notIterated
		if (tmp_notIterated != null) {
			if (is_pending_commas) {
				is_pending_commas = false
			} else {
				writer.cont()
			}
			writer.writeKey("NotIterated")
			DosageIsNotIteratedTypeHelper.marshal(tmp_notIterated, writer)
		}
		val tmp_startDate = value.startDate
		if (tmp_startDate != null) {
			if (is_pending_commas) {
				is_pending_commas = false
			} else {
				writer.cont()
			}
			writer.writeKey("StartDate")
			DateOnlyHelper.marshal(tmp_startDate, writer)
		}
		val tmp_endDate = value.endDate
		if (tmp_endDate != null) {
			if (is_pending_commas) {
				is_pending_commas = false
			} else {
				writer.cont()
			}
			writer.writeKey("EndDate")
			DateOnlyHelper.marshal(tmp_endDate, writer)
		}
		val tmp_dosageEndingUndetermined = value.dosageEndingUndetermined
		if (tmp_dosageEndingUndetermined != null) {
			if (is_pending_commas) {
				is_pending_commas = false
			} else {
				writer.cont()
			}
			writer.writeKey("DosageEndingUndetermined")
			DosageTimesDosageEndingUndeterminedTypeHelper.marshal(tmp_dosageEndingUndetermined, writer)
		}
		// UnitText is always written, so it needs a comma only if an optional field came before
		// it. With all four of those fields null, the output starts {"UnitText":...}.
		if (!is_pending_commas) {
			writer.cont()
		}
		writer.writeKey("UnitText")
		StringHelper.marshal(value.unitText, writer)
		val tmp_supplementaryText = value.supplementaryText
		if (tmp_supplementaryText != null) {
			// From here on the flag is not consulted, because UnitText always precedes these
			// entries.
			writer.cont()
			writer.writeKey("SupplementaryText")
			StringHelper.marshal(tmp_supplementaryText, writer)
		}
		// Day is always written, as [] when the list is empty, so reading it back gives an empty
		// list.
		writer.cont()
		writer.writeKey("Day")
		writer.startArray()
		for (i in value.day.indices) {
			if (i > 0) {
				writer.cont()
			}
			DosageDayTypeHelper.marshal(value.day[i], writer)
		}
		writer.endArray()
		writer.endObject()
	}

}
