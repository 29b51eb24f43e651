/*
 * Converts a DoseForAnyDayType to and from a JSON object through the runtime's JSONWriter and
 * JSONReader. marshal writes each non-null optional field under its capitalised key and always
 * ends with IsAccordingToNeed. unmarshal accepts keys in any order, skips unknown ones and rejects
 * input that lacks IsAccordingToNeed.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DoseForAnyDayTypeHelper {

	fun marshal(o: DoseForAnyDayType, writer: JSONWriter) {
		// empty stays true until a key is written, so cont() goes only between entries. For
		// example, with only quantity set, Quantity is written with no separator before it, and
		// cont() then comes before IsAccordingToNeed.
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
		// IsAccordingToNeed is non-nullable, so it is always written and needs a separator only if
		// an optional field came before it.
		if (!empty) {
			writer.cont();
		}
		writer.writeKey("IsAccordingToNeed");
		IsAccordingToNeedTypeHelper.marshal(o.isAccordingToNeed, writer);
		writer.endObject();
	}

	fun unmarshal(reader: JSONReader): DoseForAnyDayType {
		reader.startObject();
		var _quantity: Double? = null;
		var _time: String? = null;
		var _minimalQuantity: Double? = null;
		var _maximalQuantity: Double? = null;
		var _isAccordingToNeed: IsAccordingToNeedType? = null;
		// If a key appears twice, the later value overwrites the earlier one.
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
					skip(reader);
				}
			}

			reader.readCont();
		}
		reader.endObject();

		// Optional fields may stay null, but a missing required flag raises an IOException.
		if (_isAccordingToNeed == null) {
			throw IOException("bad json, missing isAccordingToNeed")
		}
		val result = DoseForAnyDayType(
			quantity = _quantity,
			time = _time,
			minimalQuantity = _minimalQuantity,
			maximalQuantity = _maximalQuantity,
			isAccordingToNeed = _isAccordingToNeed,
		)

		return result;
	}
}
