/*
 * Converts DosageStructuresForResponseType to and from JSON, delegating each nested value to its
 * own helper, such as DosageTranslationTypeHelper for the combined translation. marshal emits
 * non-null fields in the order UnitText, UnitTexts, EmptyStructure, Structure,
 * DosageTranslationCombined, which places EmptyStructure before Structure, the reverse of the
 * request helper. unmarshal reads keys in any order, skips unknown keys and always yields non-null
 * lists. As a result, a null list becomes an empty one after a round trip.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageStructureForResponseTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTranslationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DosageTranslationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureTypeHelper

object DosageStructuresForResponseTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DosageStructuresForResponseType, writer: JSONWriter) {
        writer.startObject()
        // Cleared by whichever block writes first, after which each later block writes cont before
        // its key. With only structure and dosageTranslationCombined set, Structure gets no
        // separator and DosageTranslationCombined gets one.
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
        
        if (o.emptyStructure != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            
            writer.writeKey("EmptyStructure")
            writer.startArray()
            
            val EmptyStructure_length = o.emptyStructure.size
            // Size 0 gives the empty range 0..-1, so an empty list writes just the key and [].
            for (EmptyStructure_index in 0..EmptyStructure_length - 1) {
                if (EmptyStructure_index > 0) {
                    writer.cont()
                }
                
                EmptyDosageStructureTypeHelper.marshal(o.emptyStructure.get(EmptyStructure_index), writer)
            }
            
            writer.endArray()
        }
        
        if (o.structure != null) {
            if (!first) {
                writer.cont()
            } else {
                first = false
            }
            
            writer.writeKey("Structure")
            writer.startArray()
            
            val Structure_length = o.structure.size
            for (Structure_index in 0..Structure_length - 1) {
                if (Structure_index > 0) {
                    writer.cont()
                }
                
                DosageStructureForResponseTypeHelper.marshal(o.structure.get(Structure_index), writer)
            }
            
            writer.endArray()
        }
        
        // Nothing can follow this member, so first is not cleared here.
        if (o.dosageTranslationCombined != null) {
            if (!first) {
                writer.cont()
            }
            
            writer.writeKey("DosageTranslationCombined")
            
            DosageTranslationTypeHelper.marshal(o.dosageTranslationCombined, writer)
        }
        
        writer.endObject()
    }
    
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DosageStructuresForResponseType {
        var UnitText: String? = null
        var UnitTexts: DosageQuantityUnitTextsType? = null
        // The lists start empty and are filled by appending, so a repeated list key adds to the
        // same list. A repeated single-value key such as UnitText keeps only its last value.
        val EmptyStructure = mutableListOf<EmptyDosageStructureType>()
        val Structure = mutableListOf<DosageStructureForResponseType>()
        var DosageTranslationCombined: DosageTranslationType? = null
        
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
                
                "EmptyStructure" -> {
                    // An array is read element by element, with readCont deciding whether another
                    // follows. A non-array value is taken as a single element. The isEndArray test
                    // keeps [] from reaching the element helper.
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
                
                "Structure" -> {
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                Structure.add(DosageStructureForResponseTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        Structure.add(DosageStructureForResponseTypeHelper.unmarshal(reader))
                    }
                    
                    Unit
                }
                
                "DosageTranslationCombined" -> {
                    // Holds a single value, so if the key appears twice the later value replaces
                    // the earlier one.
                    DosageTranslationCombined = DosageTranslationTypeHelper.unmarshal(reader)
                    
                    Unit
                }
                
                else -> {
                    // Unknown keys are consumed, so parsing continues at the next member.
                    skip(reader)
                    
                    Unit
                }
            }
            
            // Steps past the separator after each member before the isEndObject check runs again.
            reader.readCont()
        }
        
        reader.endObject()
        
        return DosageStructuresForResponseType(UnitText, UnitTexts, EmptyStructure, Structure, DosageTranslationCombined)
    }
}
