/*
 * Converts AdministrationAccordingToSchemaInLocalSystemForRequestType to and from JSON field by
 * field. unmarshal fills the three fields from their matching keys and skips any other key. It
 * checks for no required field, so an empty object yields all nulls. marshal writes only the
 * non-null fields, in a fixed order.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper {
	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): AdministrationAccordingToSchemaInLocalSystemForRequestType {
		reader.startObject()

		var startDate: DateOnly? = null
		var endDate: DateOnly? = null
		var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null

		while (!reader.isEndObject()) {
			when (reader.readKey()) {
				"StartDate" -> {
					startDate = DateOnlyHelper.unmarshal(reader)
				}
				"EndDate" -> {
					endDate = DateOnlyHelper.unmarshal(reader)
				}
				"DosageEndingUndetermined" -> {
					dosageEndingUndetermined = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
				}
				else -> {
					skip(reader)
				}
			}
			reader.readCont()
		}

		reader.endObject()


		return AdministrationAccordingToSchemaInLocalSystemForRequestType(
			startDate = startDate,
			endDate = endDate,
			dosageEndingUndetermined = dosageEndingUndetermined,
		)
	}

	@Throws(IOException::class)
	fun marshal(o: AdministrationAccordingToSchemaInLocalSystemForRequestType, writer: JSONWriter) {
		writer.startObject()
		// Every field is optional, so k tracks whether an entry is already written and cont()
		// falls only between entries. For example, with only EndDate and DosageEndingUndetermined
		// set, EndDate gets no cont() and DosageEndingUndetermined gets one. With all three null,
		// the object is empty.
		var k = false

		if (o.startDate != null) {
			writer.writeKey("StartDate")
			DateOnlyHelper.marshal(o.startDate, writer)
			k = true
		}

		if (o.endDate != null) {
			if (k) writer.cont()
			k = true
			writer.writeKey("EndDate")
			DateOnlyHelper.marshal(o.endDate, writer)
		}

		if (o.dosageEndingUndetermined != null) {
			// k is not updated after this entry because no entry follows it.
			if (k) writer.cont()
			writer.writeKey("DosageEndingUndetermined")
			DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
		}

		writer.endObject()
	}
}
