/*
 * Reads and writes DosageFreeTextForRequestType as a JSON object. Dates go through DateOnlyHelper,
 * the undetermined-ending value through its own helper and Text through StringHelper, and unknown
 * keys are skipped. Writing puts the optional members first, in fixed order, and Text last.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

internal object DosageFreeTextForRequestTypeHelper {
	fun unmarshal(reader: JSONReader): DosageFreeTextForRequestType  {
		reader.startObject()
		
		var startDate_: DateOnly? = null
		var endDate_: DateOnly? = null
		var dosageEndingUndetermined_: DosageTimesDosageEndingUndeterminedType? = null
		var text_: String? = null
		
		// Key order is free, and a key seen twice keeps its last value.
		while (!reader.isEndObject()) {
			val key = reader.readKey()
			when(key) {
		        "StartDate" -> {
			    	startDate_ = DateOnlyHelper.unmarshal(reader)
		        }
		        "EndDate" -> {
			    	endDate_ = DateOnlyHelper.unmarshal(reader)
		        }
		        "DosageEndingUndetermined" -> {
			    	dosageEndingUndetermined_ = DosageTimesDosageEndingUndeterminedTypeHelper.unmarshal(reader)
		        }
		        "Text" -> {
			    	text_ = StringHelper.unmarshal(reader)
		        }
		        else -> skip(reader)
			}
			reader.readCont()
		}
		reader.endObject()
		// Text is the only required key. An object lacking it, such as one holding only StartDate,
		// fails with IOException.
		if (text_ == null) {
			throw IOException("bad json, missing text")
		}
		return DosageFreeTextForRequestType (
			startDate_,
			endDate_,
			dosageEndingUndetermined_,
			text_
		)
	}
	
	fun marshal(o: DosageFreeTextForRequestType, writer: JSONWriter) {
		writer.startObject()
		var cont = false
		if (o.startDate != null) {
			writer.writeKey("StartDate")
			DateOnlyHelper.marshal(o.startDate, writer)
			cont = true
		}
		if (o.endDate != null) {
			if (cont) { writer.cont() } else { cont = true }
			writer.writeKey("EndDate")
			DateOnlyHelper.marshal(o.endDate, writer)
		}
		if (o.dosageEndingUndetermined != null) {
			if (cont) { writer.cont() } else { cont = true }
			writer.writeKey("DosageEndingUndetermined")
			DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)
		}
		// Text is always written, so a separator is needed only if an optional member came before
		// it. With no dates and no ending value, the object holds Text alone.
		if (cont) { writer.cont() }
		writer.writeKey("Text")
		StringHelper.marshal(o.text, writer)
		writer.endObject()
	}
}
