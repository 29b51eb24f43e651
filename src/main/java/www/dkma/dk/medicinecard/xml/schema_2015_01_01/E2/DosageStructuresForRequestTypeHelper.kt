/*
 * Converts DosageStructuresForRequestType to and from JSON through JSONWriter and JSONReader,
 * handing each nested value to its own helper. marshal writes only non-null fields, always in the
 * key order UnitText, UnitTexts, Structure, EmptyStructure. unmarshal accepts keys in any order
 * and skips unknown ones. Because unmarshal always returns non-null lists, a list that was null,
 * and so omitted by marshal, comes back as an empty list after a round trip.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForRequestTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureTypeHelper

object DosageStructuresForRequestTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DosageStructuresForRequestType, writer: JSONWriter) {
        writer.startObject()
        // Tracks whether any key has been written yet, so a separator goes between members but
        // never before the first. For example, with unitText null and unitTexts set, the UnitTexts
        // block writes no cont and clears first, and the Structure block then writes one.
        var first = true
        
        if (o.unitText != null) {
            writer.writeKey("UnitText")
            
            StringHelper.marshal(o.unitText, writer)
            
            first = false
        }
        
        if (o.unitTexts != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            
            writer.writeKey("UnitTexts")
            
            DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
        }
        
        // A non-null but empty list still writes the key with an empty array, whereas null omits
        // the key entirely.
        if (o.structure != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            
            writer.writeKey("Structure")
            writer.startArray()
            
            val Structure_length = o.structure.size
            // For size 0 the range 0..-1 is empty, so nothing is written. cont goes only before
            // elements after the first, so two elements give element, separator, element.
            for (Structure_index in 0..Structure_length - 1) {
                if (Structure_index > 0) {
                    writer.cont()
                }
                
                DosageStructureForRequestTypeHelper.marshal(o.structure.get(Structure_index), writer)
            }
            
            writer.endArray()
        }
        
        // This is the last possible member, so it only emits a separator and does not clear first.
        if (o.emptyStructure != null) {
            if (!first) {
                writer.cont()
            }
            
            writer.writeKey("EmptyStructure")
            writer.startArray()
            
            val EmptyStructure_length = o.emptyStructure.size
            for (EmptyStructure_index in 0..EmptyStructure_length - 1) {
                if (EmptyStructure_index > 0) {
                    writer.cont()
                }
                
                EmptyDosageStructureTypeHelper.marshal(o.emptyStructure.get(EmptyStructure_index), writer)
            }
            
            writer.endArray()
        }
        
        writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageStructuresForRequestType {
        var UnitText: String? = null
        var UnitTexts: DosageQuantityUnitTextsType? = null
        // Lists start empty rather than null, so a missing key yields an empty list. Every
        // occurrence of the key appends to the same list.
        val Structure = mutableListOf<DosageStructureForRequestType>()
        val EmptyStructure = mutableListOf<EmptyDosageStructureType>()
        
        reader.startObject()
        
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "UnitText" -> {
                    UnitText = StringHelper.unmarshal(reader)
                    
                    Unit
                }
                
                "UnitTexts" -> {
                    UnitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
                    
                    Unit
                }
                
                "Structure" -> {
                    // Accepts either an array or a single bare object, and the bare form becomes a
                    // one-element entry. Inside the array the loop continues while readCont
                    // reports another element. The isEndArray check keeps [] from reaching the
                    // element helper.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                Structure.add(DosageStructureForRequestTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        Structure.add(DosageStructureForRequestTypeHelper.unmarshal(reader))
                    }
                    
                    Unit
                }
                
                "EmptyStructure" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                EmptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        EmptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                    }
                    
                    Unit
                }
                
                else -> {
                    // Values under unrecognised keys are consumed, so the reader moves on to the
                    // next member.
                    skip(reader)
                    
                    Unit
                }
            }
            
            // Steps past the separator after each member before isEndObject is checked again.
            reader.readCont()
        }
        
        reader.endObject()
        
        return DosageStructuresForRequestType(UnitText, UnitTexts, Structure, EmptyStructure)
    }
}
