/*
 * Converts a DoseType to and from a JSON object in the same way as the DoseForAnyDayType helper,
 * except that IsAccordingToNeed is optional. marshal omits every null field, and unmarshal does
 * not reject an object that lacks any key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object DoseTypeHelper {

	fun marshal(o: DoseType, writer: JSONWriter) {
		// Tracks whether any entry has been written, so cont() goes only between entries. If every
		// field is null, marshal writes an empty object.
		var empty = true;
		writer.startObject();
		if (o.time != null) {
			empty = false;
			writer.writeKey("Time");
			StringHelper.marshal(o.time, writer);
		}
		if (o.quantity != null) {
			if (empty) {
				empty = false;
			} else {
				writer.cont();
			}
			writer.writeKey("Quantity");
			DoubleHelper.marshal(o.quantity, writer);
		}
		if (o.minimalQuantity != null) {
			if (empty) {
				empty = false;
			} else {
				writer.cont();
			}
			writer.writeKey("MinimalQuantity");
			DoubleHelper.marshal(o.minimalQuantity, writer);
		}
		if (o.maximalQuantity != null) {
			if (empty) {
				empty = false;
			} else {
				writer.cont();
			}
			writer.writeKey("MaximalQuantity");
			DoubleHelper.marshal(o.maximalQuantity, writer);
		}
		// This branch leaves empty unchanged because no field is written after it.
		if (o.isAccordingToNeed != null) {
			if (!empty) {
				writer.cont();
			}
			writer.writeKey("IsAccordingToNeed");
			IsAccordingToNeedTypeHelper.marshal(o.isAccordingToNeed, writer);
		}
		writer.endObject();
	}

	fun unmarshal(reader: JSONReader): DoseType {
		reader.startObject();
		var _quantity: Double? = null;
		var _time: String? = null;
		var _minimalQuantity: Double? = null;
		var _maximalQuantity: Double? = null;
		var _isAccordingToNeed: IsAccordingToNeedType? = null;
		while (!reader.isEndObject()) {
			val key: String = reader.readKey();
			when (key) {
				"Quantity" -> {
					_quantity = DoubleHelper.unmarshal(reader);
				}
				"Time" -> {
					_time = StringHelper.unmarshal(reader);
				}
				"MinimalQuantity" -> {
					_minimalQuantity = DoubleHelper.unmarshal(reader);
				}
				"MaximalQuantity" -> {
					_maximalQuantity = DoubleHelper.unmarshal(reader);
				}
				"IsAccordingToNeed" -> {
					_isAccordingToNeed = IsAccordingToNeedTypeHelper.unmarshal(reader);
				}

				else -> {
					// Unknown keys are skipped rather than rejected.
					skip(reader);
				}
			}

			reader.readCont();
		}
		reader.endObject();

		// Absent keys stay null and no field is checked, so an empty JSON object yields the same
		// values as DoseType.empty.
		val result = DoseType(
			quantity = _quantity,
			time = _time,
			minimalQuantity = _minimalQuantity,
			maximalQuantity = _maximalQuantity,
			isAccordingToNeed = _isAccordingToNeed,
		)

		return result;
	}
}
