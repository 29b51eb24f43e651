/*
 * Converts DosageTimesType to and from JSON, handing each property to the helper for its type.
 * marshal writes optional properties only when they are non-null, but always writes UnitText and
 * Day, so every output object carries at least these two keys. unmarshal accepts keys in any
 * order, skips unknown ones, and fails with IOException when UnitText is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Convenience methods for marshaling and unmarshaling.
 */
object DosageTimesTypeHelper {

	@Throws(IOException::class)
	fun marshal(o: DosageTimesType, writer: JSONWriter) {
		var firstProp = true
		writer.startObject()

		if (o.iterationInterval !== null) {
			firstProp = false
			writer.writeKey("IterationInterval")
			IntHelper.marshal(o.iterationInterval, writer)
		}

		if (o.notIterated !== null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("NotIterated")
			DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)
		}

		if (o.startDate !== null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("StartDate")
			DateOnlyHelper.marshal(o.startDate, writer)
		}

		if (o.endDate !== null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("EndDate")
			DateOnlyHelper.marshal(o.endDate, writer)
		}

		if (o.dosageEndingUndetermined !== null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("DosageEndingUndetermined")
			DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
		}

		// UnitText is required and always written; a separator is needed only if some optional
		// property was written before it.
		if (!firstProp) {
			writer.cont()
		}
		writer.writeKey("UnitText")
		DosageQuantityUnitTextTypeHelper.marshal(o.unitText, writer)

		if (o.supplementaryText !== null) {
			// From here on a separator is written unconditionally, because UnitText is always
			// written before this point.
			writer.cont()
			writer.writeKey("SupplementaryText")
			StringHelper.marshal(o.supplementaryText, writer)
		}
		// Day is always written, as [] when the list is empty.
		writer.cont()
		writer.writeKey("Day")
		writer.startArray()
		for (i in o.day.indices) {
			if (i > 0) writer.cont()
			run { DosageDayTypeHelper.marshal(o.day[i], writer) }
		}
		writer.endArray()
		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DosageTimesType {

		var iterationInterval: Int? = null
		var notIterated: DosageIsNotIteratedType? = null
		var startDate: DateOnly? = null
		var endDate: DateOnly? = null
		var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
		// Nullable here even though it is required in DosageTimesType, so that its absence can be
		// detected after the loop.
		var unitText: DosageQuantityUnitTextType? = null
		var supplementaryText: String? = null
		// Starts empty, so a missing Day key yields an empty list; repeated Day keys, or a single
		// object in place of an array, add to the same list.
		var day: MutableList<DosageDayType> = ArrayList()
		reader.startObject()

		while (!reader.isEndObject) {
			val key = reader.readKey()
			when (key) {
				"IterationInterval" -> {
					// A repeated scalar key overwrites the earlier value; only Day accumulates.
					iterationInterval = IntHelper.unmarshal(reader)

				}
				"NotIterated" -> {
					notIterated = DosageIsNotIteratedTypeHelper.unmarshal(reader)

				}
				"StartDate" -> {
					startDate = DateOnlyHelper.unmarshal(reader)

				}
				"EndDate" -> {
					endDate = DateOnlyHelper.unmarshal(reader)

				}
				"DosageEndingUndetermined" -> {
					dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)

				}
				"UnitText" ->
					unitText = DosageQuantityUnitTextTypeHelper.unmarshal(reader)
				"SupplementaryText" ->
					supplementaryText = StringHelper.unmarshal(reader)
				"Day" -> {
					if (reader.isStartArray) {
						reader.startArray()
						if (!reader.isEndArray) {
							do {
								day.add(DosageDayTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						day.add(DosageDayTypeHelper.unmarshal(reader))
					}
				}
				else -> skip(reader)
			}

			reader.readCont()
		}
		reader.endObject()

		// Checked only after the whole object has been consumed; e.g. the input {"Day":[]} reaches
		// this line and throws.
		val unitTextNN = unitText ?: throw IOException("bad json, missing unitText")

		return DosageTimesType(iterationInterval, notIterated, startDate, endDate, dosageEndingUndetermined, unitTextNN, supplementaryText, day)
	}

}
