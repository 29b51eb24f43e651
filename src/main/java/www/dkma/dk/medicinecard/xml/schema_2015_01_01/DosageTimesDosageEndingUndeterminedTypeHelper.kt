/*
 * Reads and writes the property-less DosageTimesDosageEndingUndeterminedType as a JSON object.
 * marshal always emits an empty object, while unmarshal accepts an object with any keys, discards
 * their contents, and returns a new instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Convenience methods for marshaling and unmarshaling.
 */
object DosageTimesDosageEndingUndeterminedTypeHelper {

	@Throws(IOException::class)
	fun marshal(o: DosageTimesDosageEndingUndeterminedType, writer: JSONWriter) {
		writer.startObject()
		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DosageTimesDosageEndingUndeterminedType {
		reader.startObject()

		while (!reader.isEndObject) {
			// no properties; every key is skipped
			val key: String = reader.readKey()
			// Each value is passed to skip so that the reader moves past it before the next key is
			// read.
			skip(reader)

			reader.readCont()
		}
		reader.endObject()
		return DosageTimesDosageEndingUndeterminedType()
	}

}
