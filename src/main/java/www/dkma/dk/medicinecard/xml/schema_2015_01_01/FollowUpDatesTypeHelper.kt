/*
 * Converts FollowUpDatesType to and from JSON, passing each date to DateOnlyHelper and skipping
 * unknown keys while reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

/// Helper object for the FollowUpDatesType type.
object FollowUpDatesTypeHelper
{

	fun marshal(o : FollowUpDatesType, writer : JSONWriter)
	{
		writer.startObject()
		run {
			// A null list writes no Date key at all, giving an empty object, while an empty list
			// writes "Date" with an empty array.
			if (o.date != null) {
				writer.writeKey("Date")
				writer.startArray()
				var i = 0
				val n = o.date.size
				while (i < n) {
					// The separator is written only between elements, so n dates produce n-1
					// separators.
					if (i > 0) writer.cont()
					DateOnlyHelper.marshal(o.date[i], writer)
					i++
				}
				writer.endArray()
			}
		}
		writer.endObject()
	}

	fun unmarshal(reader : JSONReader) : FollowUpDatesType
	{
		// Unmarshalling never yields null: an absent Date key gives an empty list, so a null date
		// written out reads back as an empty list. A repeated Date key appends to the same list.
		var date = arrayListOf<DateOnly>()
		reader.startObject()
		while (!reader.isEndObject()) {
			val name = reader.readKey()
			when (name) {
				"Date" ->
					if (reader.isStartArray()) {
						reader.startArray()
						if (!reader.isEndArray())
							do {
								date.add(DateOnlyHelper.unmarshal(reader))
							} while (reader.readCont())
						reader.endArray()
					} else {
						// a single element may appear without an enclosing array
						date.add(DateOnlyHelper.unmarshal(reader))
					}

				else ->
					reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		return FollowUpDatesType(
			date = date,
		)
	}
}
