/*
 * Converts DosageForRequestType to and from JSON. Structures, free text and local-schema
 * administration go to their own helpers, and type is written as the string from its value
 * property. Every part is optional: writing leaves out null parts and reading never fails for a
 * missing key, so {} reads back with all four fields null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DosageForRequestTypeHelper {
	@Throws(IOException::class)
	fun marshal(o: DosageForRequestType, writer: JSONWriter) {
		writer.startObject()

		// Set after the first written key so that cont() goes only between keys. With just
		// FreeText and Type set, one separator is written.
		var needCont = false

		if (o.structures != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("Structures")
			DosageStructuresForRequestTypeHelper.marshal(o.structures, writer)
		}

		if (o.freeText != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("FreeText")
			DosageFreeTextForRequestTypeHelper.marshal(o.freeText, writer)
		}

		if (o.administrationAccordingToSchemaInLocalSystem != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("AdministrationAccordingToSchemaInLocalSystem")
			AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.marshal(o.administrationAccordingToSchemaInLocalSystem, writer)
		}

		if (o.type != null) {
			if (needCont) writer.cont()
			needCont = true

			writer.writeKey("Type")
			StringHelper.marshal(o.type.value, writer)
		}

		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DosageForRequestType {

		var structures: DosageStructuresForRequestType? = null
		var freeText: DosageFreeTextForRequestType? = null
		var administrationAccordingToSchemaInLocalSystem: AdministrationAccordingToSchemaInLocalSystemForRequestType? = null
		var type: DosageTypeType? = null

		reader.startObject()
		while (!reader.isEndObject) {
			val key = reader.readKey()
			// Type is read as a string and turned back into DosageTypeType by customValueOf.
			// Unknown keys are skipped, and a repeated key keeps its last value.
			when (key) {
				"Structures" -> structures = DosageStructuresForRequestTypeHelper.unmarshal(reader)
				"FreeText" -> freeText = DosageFreeTextForRequestTypeHelper.unmarshal(reader)
				"AdministrationAccordingToSchemaInLocalSystem" -> administrationAccordingToSchemaInLocalSystem = AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.unmarshal(reader)
				"Type" -> type = DosageTypeType.customValueOf(StringHelper.unmarshal(reader))
				else -> reader.skip()
			}
			reader.readCont()
		}
		reader.endObject()

		// Absent keys leave their fields null, which matches what marshal leaves out.
		return DosageForRequestType(
				structures = structures,
				freeText = freeText,
				administrationAccordingToSchemaInLocalSystem = administrationAccordingToSchemaInLocalSystem,
				type = type
		)
	}
}
