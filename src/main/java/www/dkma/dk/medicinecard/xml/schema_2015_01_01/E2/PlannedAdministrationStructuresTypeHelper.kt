/*
 * Converts the pair of structure lists to and from JSON. marshal writes each list as an array
 * under its key only when the list is not null, with a separator between the two keys when both
 * appear. unmarshal accepts either key in any order, each as an array or a single object, and
 * gathers the elements. Each element goes to the helper for its own type, so planned structures
 * use PlannedAdministrationStructureTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.EmptyDosageStructureTypeHelper

object PlannedAdministrationStructuresTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: PlannedAdministrationStructuresType, writer: JSONWriter) {
        writer.startObject()
        // true once a field has been written, so the next one needs a separator
        var started = false
        // A null list omits the key entirely, while an empty list still writes the key with [].
        if (o.emptyStructure != null) {
            writer.writeKey("EmptyStructure")
            writer.startArray()
            run {
                var i = 0
                val n = o.emptyStructure.size
                while (i < n) {
                    if (i > 0) {
                        writer.cont()
                    }
                    EmptyDosageStructureTypeHelper.marshal(o.emptyStructure[i], writer)
                    i++
                }
            }
            writer.endArray()
            // started is set after the array so the second key knows a separator is due. The
            // second block needs no such flag because nothing follows it.
            started = true
        }
        if (o.plannedAdministrationStructure != null) {
            if (started) writer.cont()
            writer.writeKey("PlannedAdministrationStructure")
            writer.startArray()
            run {
                var i = 0
                val n = o.plannedAdministrationStructure.size
                while (i < n) {
                    if (i > 0) {
                        writer.cont()
                    }
                    PlannedAdministrationStructureTypeHelper.marshal(o.plannedAdministrationStructure[i], writer)
                    i++
                }
            }
            writer.endArray()
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PlannedAdministrationStructuresType {
        // Both lists start empty and are always passed on, so a decoded object never holds null
        // lists, even when the keys were absent. Marshalling that object again writes both keys as
        // empty arrays, unlike the empty value, which omits them.
        val emptyStructure: MutableList<EmptyDosageStructureType> = ArrayList()
        val plannedAdministrationStructure: MutableList<PlannedAdministrationStructureType> = ArrayList()
        reader.startObject()
        while (!reader.isEndObject) {
            val key: String = reader.readKey()
            if (("EmptyStructure" == key)) {
                // accepts either an array or a single element
                if (reader.isStartArray) {
                    reader.startArray()
                    // For [] nothing is added. Otherwise each element is read, and readCont
                    // decides whether another one follows.
                    if (!reader.isEndArray) {
                        do {
                            emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    emptyStructure.add(EmptyDosageStructureTypeHelper.unmarshal(reader))
                }
            } else if (("PlannedAdministrationStructure" == key)) {
                // This uses the same array-or-single handling as EmptyStructure, and a repeated
                // key appends to the list already gathered.
                if (reader.isStartArray) {
                    reader.startArray()
                    if (!reader.isEndArray) {
                        do {
                            plannedAdministrationStructure.add(PlannedAdministrationStructureTypeHelper.unmarshal(reader))
                        } while (reader.readCont())
                    }
                    reader.endArray()
                } else {
                    plannedAdministrationStructure.add(PlannedAdministrationStructureTypeHelper.unmarshal(reader))
                }
            } else {
                // An unrecognised key is skipped whole, value included.
                reader.skip()
            }
            // The return value is unused here, because the isEndObject check is what ends the
            // loop.
            reader.readCont()
        }
        reader.endObject()
        return PlannedAdministrationStructuresType(emptyStructure, plannedAdministrationStructure)
    }
}
