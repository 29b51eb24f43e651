package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

// The type has no fields, so every key read from the object is skipped.
object DosageStartedPreviouslyTypeHelper {
	@Suppress("NAME_SHADOWING")
	fun marshal(o: DosageStartedPreviouslyType, writer: JSONWriter){
		// Always writes an empty object, {}.
		writer.startObject()
		writer.endObject()
	}

	/**
	 * Any keys in the input are accepted and discarded, so an object with content still yields the
	 * same empty instance.
	 */
	fun unmarshal(reader: JSONReader): DosageStartedPreviouslyType{
		val out = DosageStartedPreviouslyType()
		reader.startObject()
		while (!reader.isEndObject()){
			reader.readKey()
			reader.skip()
			reader.readCont()
		}
		reader.endObject()
		return out
	}

}
