/*
 * Converts DosageStructuresForResponseType to and from JSON, handing each property to the helper
 * for its own type. marshal writes only the non-null properties, in a fixed order, as one JSON
 * object. unmarshal reads keys in any order, collects them into locals, and builds the object once
 * the closing brace is consumed. Both list properties may arrive in input either as an array or as
 * a single bare object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

/**
 * Convenience methods for marshaling and unmarshaling.
 */
object DosageStructuresForResponseTypeHelper {

	@Throws(IOException::class)
	fun marshal(o: DosageStructuresForResponseType, writer: JSONWriter) {
		// Tracks whether any property has been written yet, so cont() emits a separator only
		// between properties; e.g. with only Structure and DosageTranslationCombined set, exactly
		// one separator is written, before DosageTranslationCombined.
		var firstProp = true
		writer.startObject()

		if (o.unitText != null) {
			firstProp = false
			writer.writeKey("UnitText")
			DosageQuantityUnitTextTypeHelper.marshal(o.unitText, writer)
		}

		if (o.unitTexts != null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("UnitTexts")
			DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
		}

		if (o.emptyStructure != null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("EmptyStructure")
			writer.startArray()
			for (i in o.emptyStructure.indices) {
				if (i > 0) writer.cont()
				run { EmptyDosageStructureTypeHelper.marshal(o.emptyStructure[i], writer) }
			}
			writer.endArray()
		}

		if (o.structure != null) {
			if (!firstProp) {
				writer.cont()
			} else {
				firstProp = false
			}
			writer.writeKey("Structure")
			writer.startArray()
			for (i in o.structure.indices) {
				if (i > 0) writer.cont()
				run { DosageStructureForResponseTypeHelper.marshal(o.structure[i], writer) }
			}
			writer.endArray()
		}

		// This is the last property, so firstProp does not need to be cleared here.
		if (o.dosageTranslationCombined != null) {
			if (!firstProp) {
				writer.cont()
			}
			writer.writeKey("DosageTranslationCombined")
			DosageTranslationTypeHelper.marshal(o.dosageTranslationCombined, writer)
		}
		writer.endObject()
	}

	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): DosageStructuresForResponseType {

		var unitText: DosageQuantityUnitTextType? = null
		var unitTexts: DosageQuantityUnitTextsType? = null
		// Lists start empty rather than null, so an object read back never holds null lists even
		// when the key is absent, while marshal omits a list only when it is null.
		var emptyStructure: MutableList<EmptyDosageStructureType> = ArrayList()
		var structure: MutableList<DosageStructureForResponseType> = ArrayList()
		var dosageTranslationCombined: DosageTranslationType? = null
		reader.startObject()

		while (!reader.isEndObject) {
			val key = reader.readKey()
			when (key) {
				"UnitText" -> {
					unitText = DosageQuantityUnitTextTypeHelper.unmarshal(reader)
				}
				"UnitTexts" -> {
					unitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
				}
				"EmptyStructure" -> {
					// Accepts either an array or a bare single object; a repeated EmptyStructure
					// key appends to the same list instead of replacing it, and Structure below
					// behaves the same way.
					if (reader.isStartArray) {
						reader.startArray()
						if (!reader.isEndArray) {
							do {
								emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
					}
				}
				"Structure" -> {
					if (reader.isStartArray) {
						reader.startArray()
						if (!reader.isEndArray) {
							do {
								structure.add(DosageStructureForResponseTypeHelper.unmarshal(reader))
							} while (reader.readCont())
						}
						reader.endArray()
					} else {
						structure.add(DosageStructureForResponseTypeHelper.unmarshal(reader))
					}
				}
				"DosageTranslationCombined" -> {
					dosageTranslationCombined = DosageTranslationTypeHelper.unmarshal(reader)
				}
				else -> skip(reader)
			}

			// Consumes the separator after each value; its result is not needed because the loop
			// test checks for the closing brace.
			reader.readCont()
		}
		reader.endObject()
		return DosageStructuresForResponseType(unitText, unitTexts, emptyStructure, structure, dosageTranslationCombined)
	}

}
