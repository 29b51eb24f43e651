/*
 * Converts DosageForRequestType to and from JSON through JSONReader and JSONWriter, handing each
 * nested field to its own helper. Reading accepts the four keys in any order, skips unknown keys
 * and leaves absent ones null. Writing emits only non-null fields, in a fixed order. Both
 * directions go start, members, end, so each nested helper must consume or produce exactly one
 * value before control returns here.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageFreeTextForRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTypeType

/**
 * Marshaller for the DosageForRequestType object.
 *
 * Javascript object fields:
 *
 *   o.Structures :: DosageStructuresForRequestType
 *   o.FreeText :: DosageFreeTextForRequestType
 *   o.AdministrationAccordingToSchemaInLocalSystem :: AdministrationAccordingToSchemaInLocalSystemForRequestType
 *   o.Type :: DosageTypeType
 */
object DosageForRequestTypeHelper {
  /**
   * Each field starts null, so a key missing from the input stays null in the result, and a
   * repeated key keeps the last value read.
   */
  fun unmarshal(reader:com.obnefen.schema2typescript.javart.JSONReader) : DosageForRequestType {
    var structures : DosageStructuresForRequestType? = null
    var freeText : DosageFreeTextForRequestType? = null
    var administrationAccordingToSchemaInLocalSystem : AdministrationAccordingToSchemaInLocalSystemForRequestType? = null
    var type : DosageTypeType? = null
    reader.startObject()
    while (true) {
      // The end check comes before any key is read, so an empty object {} exits at once with all
      // four fields null.
      if (reader.isEndObject()) {
        break
      } else {
        val name:kotlin.String = reader.readKey()
      	if (name == ("Structures")) {
      		structures = DosageStructuresForRequestTypeHelper.unmarshal(reader)
      	} else if (name == ("FreeText")) {
      		freeText = DosageFreeTextForRequestTypeHelper.unmarshal(reader)
      	} else if (name == ("Type")) {
      		// Type arrives as a plain JSON string and becomes the enum through customValueOf.
      		type = DosageTypeType.customValueOf(com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader))
      	} else if (name == ("AdministrationAccordingToSchemaInLocalSystem")) {
      		administrationAccordingToSchemaInLocalSystem = AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.unmarshal(reader)
      	} else {
      		// The value of an unknown key is consumed by skip, so the reader stays aligned on the
      		// next member.
      		com.obnefen.schema2typescript.javart.skip(reader)
      	}
      }
      // Runs after every member, unknown ones included, to consume the separator before the next
      // end-of-object check.
      reader.readCont()
    }
    reader.endObject()
    return DosageForRequestType(structures, freeText, administrationAccordingToSchemaInLocalSystem, type)
  }
  fun marshal(o:DosageForRequestType, writer:com.obnefen.schema2typescript.javart.JSONWriter) {
    // first records whether any member has been written yet, so cont goes only between members:
    // with only FreeText and Type set, one cont is written, before Type.
    var first:kotlin.Boolean = true
    writer.startObject()
    if (o.structures != null) {
    	first = false
    	writer.writeKey("Structures")
    	DosageStructuresForRequestTypeHelper.marshal(o.structures, writer)
    }
    if (o.freeText != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("FreeText")
    	DosageFreeTextForRequestTypeHelper.marshal(o.freeText, writer)
    }
    if (o.administrationAccordingToSchemaInLocalSystem != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("AdministrationAccordingToSchemaInLocalSystem")
    	AdministrationAccordingToSchemaInLocalSystemForRequestTypeHelper.marshal(o.administrationAccordingToSchemaInLocalSystem, writer)
    }
    if (o.type != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("Type")
    	// The enum is written as its value string, the same form that customValueOf reads back.
    	com.obnefen.schema2typescript.javart.StringHelper.marshal(o.type.value, writer)
    }
    writer.endObject()
  }
}
