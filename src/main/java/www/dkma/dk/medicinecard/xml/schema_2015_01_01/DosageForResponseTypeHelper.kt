package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

internal object DosageForResponseTypeHelper {
	/**
	 * Reading gathers each known key into a nullable local, hands nested values to their own
	 * helpers and skips unknown keys. The result is built only after the object closes.
	 */
	fun unmarshal(reader: JSONReader): DosageForResponseType  {
		reader.startObject()
		
		var structures_: DosageStructuresForResponseType? = null
		var freeText_: DosageFreeTextForResponseType? = null
		var administrationAccordingToSchemaInLocalSystem_: AdministrationAccordingToSchemaInLocalSystemForResponseType? = null
		var type_: DosageTypeType? = null
		
		// Keys may arrive in any order, and a key seen twice keeps its last value.
		while (!reader.isEndObject()) {
			val key = reader.readKey()
			when(key) {
		        "Structures" -> {
			    	structures_ = DosageStructuresForResponseTypeHelper.unmarshal(reader)
		        }
		        "FreeText" -> {
			    	freeText_ = DosageFreeTextForResponseTypeHelper.unmarshal(reader)
		        }
		        "Type" -> {
		        	// Type travels as its string value and is mapped back through
		        	// DosageTypeType.customValueOf.
		        	val customType_ = StringHelper.unmarshal(reader)
		        	type_ = DosageTypeType.customValueOf(customType_)
		    	}
		        "AdministrationAccordingToSchemaInLocalSystem" -> {
			    	administrationAccordingToSchemaInLocalSystem_ = AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.unmarshal(reader)
		        }
		        else -> skip(reader)
			}
			// Called after every member, including skipped ones, before the next end-of-object
			// check.
			reader.readCont()
		}
		reader.endObject()
		// Type is the only required member, so a missing Type throws IOException. Missing optional
		// members simply stay null.
		if (type_ == null) {
			throw IOException("bad json, missing type")
		}
		return DosageForResponseType (
			structures_,
			freeText_,
			administrationAccordingToSchemaInLocalSystem_,
			type_
		)
	}
	
	fun marshal(o: DosageForResponseType, writer: JSONWriter) {
		writer.startObject()
		// cont records whether a member was already written, so separators go only between
		// members. For example, with only freeText set, one cont is written, just before Type.
		var cont = false
		if (o.structures != null) {
			writer.writeKey("Structures")
			DosageStructuresForResponseTypeHelper.marshal(o.structures, writer)
			cont = true
		}
		if (o.freeText != null) {
			if (cont) { writer.cont() } else { cont = true }
			writer.writeKey("FreeText")
			DosageFreeTextForResponseTypeHelper.marshal(o.freeText, writer)
		}
		if (o.administrationAccordingToSchemaInLocalSystem != null) {
			if (cont) { writer.cont() } else { cont = true }
			writer.writeKey("AdministrationAccordingToSchemaInLocalSystem")
			AdministrationAccordingToSchemaInLocalSystemForResponseTypeHelper.marshal(o.administrationAccordingToSchemaInLocalSystem, writer)
		}
		if (cont) { writer.cont() }
		writer.writeKey("Type")
		// Type is written last and always, as its string value.
		StringHelper.marshal(o.type.value, writer)
		writer.endObject()
	}
}
