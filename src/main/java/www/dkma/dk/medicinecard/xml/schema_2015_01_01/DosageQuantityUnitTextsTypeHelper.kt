/*
 * Converts DosageQuantityUnitTextsType to and from a JSON object through JSONWriter and
 * JSONReader, using StringHelper for every field. marshal writes the three required keys first,
 * then each optional key that is present. unmarshal collects keys in any order into nullable
 * locals. It throws IOException for an object that lacks a required key.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageQuantityUnitTextsTypeHelper {
	@Suppress("NAME_SHADOWING")
	fun marshal(o:DosageQuantityUnitTextsType, writer: JSONWriter){
		writer.startObject()
			writer.writeKey("Singular")
			StringHelper.marshal(o.singular, writer)
			// The required fields are always written, so each later key, optional ones included,
			// needs a cont() separator before it.
			writer.cont()
			writer.writeKey("Plural")
			StringHelper.marshal(o.plural, writer)
			writer.cont()
			writer.writeKey("source")
			StringHelper.marshal(o.source, writer)
		if(o.date != null){
			writer.cont()
			writer.writeKey("date")
				StringHelper.marshal(o.date, writer)
		}
		if(o.yearAndWeek != null){
			writer.cont()
			writer.writeKey("yearAndWeek")
				StringHelper.marshal(o.yearAndWeek, writer)
		}
		writer.endObject()
	}

	fun unmarshal(reader: JSONReader): DosageQuantityUnitTextsType {
		//Read variables
		var singular:String? = null
		var plural:String? = null
		var source:String? = null
		var date:String? = null
		var yearAndWeek:String? = null
		reader.startObject()
		while (!reader.isEndObject()){
			// Keys are matched case-sensitively: Singular and Plural are capitalised, but source,
			// date and yearAndWeek are not. A repeated key keeps its last value, and unknown keys
			// are skipped.
			val key = reader.readKey()
			when(key){
				"Singular" -> {
					singular = StringHelper.unmarshal(reader)
				}
				"Plural" -> {
					plural = StringHelper.unmarshal(reader)
				}
				"source" -> {
					source = StringHelper.unmarshal(reader)
				}
				"date" -> {
					date = StringHelper.unmarshal(reader)
				}
				"yearAndWeek" -> {
					yearAndWeek = StringHelper.unmarshal(reader)
				}
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()
		// Copying into a local val lets Kotlin smart-cast it to non-null after the check. date and
		// yearAndWeek pass through as null when absent.
		val sing = singular
		if(sing == null){
			throw IOException("bad json, missing singular")
		}
		val plur = plural
		if(plur == null){
			throw IOException("bad json, missing plural")
		}
		val sour = source
		if(sour == null){
			throw IOException("bad json, missing source")
		}
		val out = DosageQuantityUnitTextsType(sing, plur, sour, date, yearAndWeek)
		return out
	}
}
