/*
 * Converts DosageStructureForRequestType to and from a JSON object and hands each nested field to
 * its own type helper. marshal writes only non-null fields, in declaration order, with a separator
 * between them, and writes day as an array. unmarshal accepts keys in any order, skips unknown
 * ones, and takes day either as an array or as a single object. After unmarshal, day is never
 * null: it is an empty list when the key is absent.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.IntHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

object DosageStructureForRequestTypeHelper {
	@Suppress("NAME_SHADOWING")
	fun marshal(o: DosageStructureForRequestType, writer: JSONWriter) {
		writer.startObject()

		// nonEmpty stays true until the first field is written, and each later field calls cont()
		// first. Example: with only startDate and anyDay set, StartDate is written with no
		// separator and AnyDay after one cont().
		var nonEmpty = true
		if(o.iterationInterval != null){
			writer.writeKey("IterationInterval")
			IntHelper.marshal(o.iterationInterval, writer)
			nonEmpty = false
		}
		if(o.notIterated != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("NotIterated")
			DosageIsNotIteratedTypeHelper.marshal(o.notIterated, writer)

		}
		if(o.startDate != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("StartDate")
			DateOnlyHelper.marshal(o.startDate, writer)

		}
		if(o.endDate != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("EndDate")
			DateOnlyHelper.marshal(o.endDate, writer)

		}
		if(o.dosageEndingUndetermined != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("DosageEndingUndetermined")
			DosageTimesDosageEndingUndeterminedTypeHelper.marshal(o.dosageEndingUndetermined, writer)

		}
		if(o.supplementaryText != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("SupplementaryText")
			StringHelper.marshal(o.supplementaryText, writer)
		}
		if(o.anyDay != null){
			if(nonEmpty){
				nonEmpty = false
			}else{
				writer.cont()
			}
			writer.writeKey("AnyDay")
			DosageAnyDayTypeHelper.marshal(o.anyDay, writer)
		}
		if(o.day != null){
			// day is the last field, so nonEmpty is not updated after it. An empty list still
			// writes a Day key with an empty array.
			if(!nonEmpty){
				writer.cont()
			}
			writer.writeKey("Day")
			writer.startArray()
			run{
				var i = 0
				val len = o.day.size
				while(i < len){
					// Separators go only between elements, so a three-element list gets two cont()
					// calls.
					if(i > 0){writer.cont()}
					DosageDayTypeHelper.marshal(o.day[i], writer)
					i  += 1
				}
			}
			writer.endArray()
		}
		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): DosageStructureForRequestType {
		// Created up front and always passed to the constructor, so a missing Day key yields an
		// empty list rather than null. Repeated Day keys append to the same list.
		val day = ArrayList<DosageDayType>()
		//Read variables
		var iterationInterval:Int? = null
		var notIterated: DosageIsNotIteratedType? = null
		var startDate: DateOnly? = null
		var endDate: DateOnly? = null
		var dosageEndingUndetermined: DosageTimesDosageEndingUndeterminedType? = null
		var supplementaryText:String? = null
		var anyDay: DosageAnyDayType? = null

		reader.startObject()
		while (!reader.isEndObject()){
			val key = reader.readKey()
			when(key){
				"IterationInterval" -> {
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
				"SupplementaryText" -> {
					supplementaryText = StringHelper.unmarshal(reader)
				}
				"AnyDay" -> {
					anyDay = DosageAnyDayTypeHelper.unmarshal(reader)
				}
				"Day" -> {
					when(reader.isStartArray()){
						true -> {
							reader.startArray()
							// An empty array has no element to read, so the do-while, which reads
							// one element before testing, is skipped.
							if(!reader.isEndArray()){
								do{
									val t = DosageDayTypeHelper.unmarshal(reader)
									day.add(t)
								}while (reader.readCont())
							}
							reader.endArray()
						}
						else -> {
							// A non-array value is read as a single DosageDayType and added as one
							// element.
							val t = DosageDayTypeHelper.unmarshal(reader)
							day.add(t)
						}
					}
				}
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		return DosageStructureForRequestType(iterationInterval, notIterated, startDate, endDate, dosageEndingUndetermined, supplementaryText, anyDay, day)
	}
}
