/*
 * Reads and writes DosageStructuresForRequestType as JSON, passing nested values to their helpers
 * and UnitText to StringHelper. Unmarshal takes the keys in any order, collects Structure and
 * EmptyStructure into lists and skips unknown keys. Marshal writes only non-null fields, in a
 * fixed order, and a first flag decides where separators go. When read, the two list fields accept
 * either a JSON array or a single object, and marshal writes them as arrays.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageQuantityUnitTextsTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureTypeHelper

/**
 * Marshaller for the DosageStructuresForRequestType object.
 *
 * Javascript object fields:
 *
 *   o.UnitText :: String
 *   o.UnitTexts :: DosageQuantityUnitTextsType
 *   o.Structure :: DosageStructureForRequestType array
 *   o.EmptyStructure :: EmptyDosageStructureType array
 *   o.AsSoonAsPossible :: AsSoonAsPossibleType
 */
object DosageStructuresForRequestTypeHelper {
  fun unmarshal(reader:com.obnefen.schema2typescript.javart.JSONReader) : DosageStructuresForRequestType {
    // Both lists start empty rather than null, so the result always holds non-null lists: reading
    // {"UnitText":"x"} and writing it back gives
    // {"UnitText":"x","Structure":[],"EmptyStructure":[]}.
    var structure:ArrayList<DosageStructureForRequestType> = ArrayList<DosageStructureForRequestType>()
    var emptyStructure:ArrayList<EmptyDosageStructureType> = ArrayList<EmptyDosageStructureType>()
    var unitText : kotlin.String? = null
    var unitTexts : DosageQuantityUnitTextsType? = null
    var asSoonAsPossible : AsSoonAsPossibleType? = null
    reader.startObject()
    while (true) {
      if (reader.isEndObject()) {
        break
      } else {
        val name:kotlin.String = reader.readKey()
      	if (name == ("UnitText")) {
      		unitText = com.obnefen.schema2typescript.javart.StringHelper.unmarshal(reader)
      	} else if (name == ("UnitTexts")) {
      		unitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
      	} else if (name == ("Structure")) {
      		// A value that is not an array is read as one object and stored as a one-element list.
      		if (reader.isStartArray()) {
      			reader.startArray()
      			// Checking for an immediate end keeps [] from being read as an element, so the
      			// list is left unchanged.
      			if (reader.isEndArray() == false) {
      				while (true) {
      					val elem:DosageStructureForRequestType = DosageStructureForRequestTypeHelper.unmarshal(reader)
      					structure.add(elem)
      					// Elements keep their input order, and the loop ends once readCont returns
      					// false. A repeated Structure key appends to the same list instead of
      					// replacing it.
      					if (reader.readCont() == false) {
      						break
      					}
      				}
      			}
      			reader.endArray()
      		} else {
      			val elem:DosageStructureForRequestType = DosageStructureForRequestTypeHelper.unmarshal(reader)
      			structure.add(elem)
      		}
      	} else if (name == ("AsSoonAsPossible")) {
      		asSoonAsPossible = AsSoonAsPossibleTypeHelper.unmarshal(reader)
      	} else if (name == ("EmptyStructure")) {
      		if (reader.isStartArray()) {
      			reader.startArray()
      			// The same empty-array guard and append-in-order loop as for Structure, applied to
      			// EmptyStructure.
      			if (reader.isEndArray() == false) {
      				while (true) {
      					val elem:EmptyDosageStructureType = EmptyDosageStructureTypeHelper.unmarshal(reader)
      					emptyStructure.add(elem)
      					if (reader.readCont() == false) {
      						break
      					}
      				}
      			}
      			reader.endArray()
      		} else {
      			val elem:EmptyDosageStructureType = EmptyDosageStructureTypeHelper.unmarshal(reader)
      			emptyStructure.add(elem)
      		}
      	} else {
      		// Unknown keys are consumed by skip, so the following readCont and key read stay
      		// aligned.
      		com.obnefen.schema2typescript.javart.skip(reader)
      	}
      }
      reader.readCont()
    }
    reader.endObject()
    return DosageStructuresForRequestType(unitText, unitTexts, structure, emptyStructure, asSoonAsPossible)
  }
  fun marshal(o:DosageStructuresForRequestType, writer:com.obnefen.schema2typescript.javart.JSONWriter) {
    var first:kotlin.Boolean = true
    writer.startObject()
    if (o.unitText != null) {
    	first = false
    	writer.writeKey("UnitText")
    	com.obnefen.schema2typescript.javart.StringHelper.marshal(o.unitText, writer)
    }
    if (o.unitTexts != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("UnitTexts")
    	DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
    }
    // A null list is left out, but an empty list still writes "Structure":[].
    if (o.structure != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("Structure")
    	writer.startArray()
    	val length:kotlin.Int = o.structure.size
    	var i:kotlin.Int = 0
    	while (true) {
    		if (i < length) {
    			// cont comes before every element except the first, so three elements get two
    			// separators.
    			if (i > 0) {
    				writer.cont()
    			}
    			val elem:DosageStructureForRequestType = o.structure[i]
    			DosageStructureForRequestTypeHelper.marshal(elem, writer)
    		} else {
    			break
    		}
    		i = i + 1
    	}
    	writer.endArray()
    }
    if (o.emptyStructure != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("EmptyStructure")
    	writer.startArray()
    	val length:kotlin.Int = o.emptyStructure.size
    	var i:kotlin.Int = 0
    	while (true) {
    		if (i < length) {
    			if (i > 0) {
    				writer.cont()
    			}
    			val elem:EmptyDosageStructureType = o.emptyStructure[i]
    			EmptyDosageStructureTypeHelper.marshal(elem, writer)
    		} else {
    			break
    		}
    		i = i + 1
    	}
    	writer.endArray()
    }
    // AsSoonAsPossible is written last although unmarshal checks for it before EmptyStructure;
    // unmarshal does not depend on key order.
    if (o.asSoonAsPossible != null) {
    	if (first == false) {
    		writer.cont()
    	}
    	first = false
    	writer.writeKey("AsSoonAsPossible")
    	AsSoonAsPossibleTypeHelper.marshal(o.asSoonAsPossible, writer)
    }
    writer.endObject()
  }
}
