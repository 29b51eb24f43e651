/*
 * Converts DosageStructuresForRequestType to and from JSON. marshal writes the non-null fields in
 * the order UnitText, UnitTexts, Structure, EmptyStructure. unmarshal collects keys in any order
 * before building the object. Both list fields come back from unmarshal as non-null lists, so
 * writing a parsed value always emits both array keys, even when they are empty.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

@Suppress("RedundantVisibilityModifier")
public object DosageStructuresForRequestTypeHelper {
    public fun marshal(o : DosageStructuresForRequestType, writer : JSONWriter) {
        // firstKey records whether a separator is needed before the next key. EmptyStructure is
        // written last, so it only reads the flag.
        var firstKey = true
        var i = 0
        writer.startObject()
        if (o.unitText != null) {
          writer.writeKey("UnitText")
          DosageQuantityUnitTextTypeHelper.marshal(o.unitText, writer)
          firstKey = false
        }
        if (o.unitTexts != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("UnitTexts")
          DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
        }
        // A null list leaves out the key, but an empty list writes the key with []. Elements are
        // separated by cont() only from the second one on.
        if (o.structure != null) {
          if(firstKey) firstKey = false else writer.cont()
          writer.writeKey("Structure")
          writer.startArray()
          i = 0
          while(i < o.structure.size) {
            if(i > 0) writer.cont()
            DosageStructureForRequestTypeHelper.marshal(o.structure[i], writer)
            i++
          }
          writer.endArray()
        }
        if (o.emptyStructure != null) {
          if(!firstKey) writer.cont()
          writer.writeKey("EmptyStructure")
          writer.startArray()
          i = 0
          while(i < o.emptyStructure.size) {
            if(i > 0) writer.cont()
            EmptyDosageStructureTypeHelper.marshal(o.emptyStructure[i], writer)
            i++
          }
          writer.endArray()
        }
        writer.endObject()
    }
    public fun unmarshal(reader : JSONReader) : DosageStructuresForRequestType {
        var unitText : DosageQuantityUnitTextType? = null
        var unitTexts : DosageQuantityUnitTextsType? = null
        // Both lists start empty, so repeated Structure or EmptyStructure keys append to the same
        // list, while repeated UnitText or UnitTexts keys keep the last value read.
        val structure : MutableList<DosageStructureForRequestType> = mutableListOf()
        val emptyStructure : MutableList<EmptyDosageStructureType> = mutableListOf()
        reader.startObject()
        while (!reader.isEndObject()) {
            val key = reader.readKey()
            when (key) {
                "UnitText" -> unitText = DosageQuantityUnitTextTypeHelper.unmarshal(reader)
                "UnitTexts" -> unitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                // list keys accept either an array or a single element
                "Structure" -> if(reader.isStartArray()) {
                    reader.startArray()
                    // For a two-element array the loop body runs twice and stops when readCont()
                    // returns false. An empty array never enters the loop.
                    if(!reader.isEndArray()) {
                      do {
                        structure.add(DosageStructureForRequestTypeHelper.unmarshal(reader))
                      } while(reader.readCont())
                    }
                    reader.endArray()
                  } else structure.add(DosageStructureForRequestTypeHelper.unmarshal(reader))
                "EmptyStructure" -> if(reader.isStartArray()) {
                    reader.startArray()
                    if(!reader.isEndArray()) {
                      do {
                        emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                      } while(reader.readCont())
                    }
                    reader.endArray()
                  } else emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                else ->	skip(reader)
            }
            // Runs after each value, skipped ones included, so the loop test then sees either the
            // next key or the end of the object.
            reader.readCont()
        }
        reader.endObject()
        return DosageStructuresForRequestType(unitText, unitTexts, structure, emptyStructure)
    }
}
