/*
 * Converts DosageForResponseType to and from JSON objects. marshal writes the three optional parts
 * only when they are set and then always ends with Type, so the output has at least one key.
 * unmarshal accepts keys in any order, skips unknown ones and keeps the last of any repeated key.
 * It also requires Type to be present.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType

object DosageForResponseTypeHelper {
	@Throws(IOException::class)
	fun marshal(o: DosageForResponseType, writer: JSONWriter) {
		writer.startObject()

		var needCont = false

		if (o.structures != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("Structures")
			DosageStructuresForResponseTypeHelper.marshal(o.structures, writer)
		}

		if (o.freeText != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("FreeText")
			DosageFreeTextForResponseTypeHelper.marshal(o.freeText, writer)
		}

		if (o.administrationAccordingToSchemaInLocalSystem != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("AdministrationAccordingToSchemaInLocalSystem")
			AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.marshal(o.administrationAccordingToSchemaInLocalSystem, writer)
		}

		// Type is always written, so cont() is needed here whenever any optional part came before
		// it; when all three are null the object holds only Type and no cont() is issued.
		if (needCont) writer.cont()

		writer.writeKey("Type")
		StringHelper.marshal(o.type.value, writer)

		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DosageForResponseType {

		var structures: DosageStructuresForResponseType? = null
		var freeText: DosageFreeTextForResponseType? = null
		var administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForResponseType? = null
		// Nullable during parsing even though the field is not, so that a missing key can be
		// detected after the loop.
		var type: DosageTypeType? = null

		reader.startObject()
		while (!reader.isEndObject) {
			val key = reader.readKey()
			when (key) {
				"Structures" -> structures = DosageStructuresForResponseTypeHelper.unmarshal(reader)
				"FreeText" -> freeText = DosageFreeTextForResponseTypeHelper.unmarshal(reader)
				"AdministrationAccordingToSchemaInLocalSystem" -> administrationAccordingToSchemaInLocalSystem = AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.unmarshal(reader)
				"Type" -> type = DosageTypeType.customValueOf(StringHelper.unmarshal(reader))
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()

		// Checked only after endObject has run, so the whole object has been read when this is
		// thrown; an object with only optional parts, or with no keys at all, is rejected.
		if (type == null) throw IOException("bad json, missing type")

		return DosageForResponseType(
				structures = structures,
				freeText = freeText,
				administrationAccordingToSchemaInLocalSystem = administrationAccordingToSchemaInLocalSystem,
				type = type
		)
	}
}
