/*
 * Converts UpdateDrugMedicationRequestType to and from JSON, handing nested values to their own
 * helpers. marshal writes the keys in a fixed order. unmarshal accepts the keys in any order and
 * skips unknown ones. It gathers values into locals and builds the data class only after
 * endObject.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierTypeHelper

object UpdateDrugMedicationRequestTypeHelper {
    /**
     * PersonIdentifier is written first with no preceding cont(), so each later member must call
     * cont() before its key.
     */
    fun marshal(o : UpdateDrugMedicationRequestType, writer : JSONWriter) {
        writer.startObject()

        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)

        writer.cont()
        writer.writeKey("MedicineCardVersion")
        LongHelper.marshal(o.medicineCardVersion, writer)

        // A null optional is left out entirely rather than written as JSON null.
        if (o.modifiedBy != null) {
            writer.cont()
            writer.writeKey("ModifiedBy")
            ModificatorTypeHelper.marshal(o.modifiedBy, writer)
        }

        if (o.reportedBy != null) {
            writer.cont()
            writer.writeKey("ReportedBy")
            ModificatorTypeHelper.marshal(o.reportedBy, writer)
        }

        writer.cont()
        writer.writeKey("DrugMedication")


        // The array is always written, even for an empty list; with three entries, cont() runs
        // only before the second and third.
        writer.startArray()

        val arr = o.drugMedication
        val arrLength = arr.size
        for (i in 0 until arrLength) {
            if (i > 0) {
                writer.cont()
            }

            UpdateDrugMedicationTypeHelper.marshal(arr[i], writer)

        }
        writer.endArray()

        writer.endObject()
    }

    fun unmarshal(reader : JSONReader) : UpdateDrugMedicationRequestType {
        // A repeated DrugMedication key appends to this list. A missing key leaves it empty, which
        // is not an error.
        val tmp = mutableListOf<UpdateDrugMedicationType>()

        reader.startObject()

        var personIdentifier : PersonIdentifierType? = null
        var medicineCardVersion : kotlin.Long? = null
        var modifiedBy : ModificatorType? = null
        var reportedBy : ModificatorType? = null
        // Each pass reads one key and its value, then calls readCont before the end-of-object
        // test.
        while (!reader.isEndObject) {
            when(reader.readKey()) {
                "PersonIdentifier" -> personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "MedicineCardVersion" -> medicineCardVersion = LongHelper.unmarshal(reader)
                "ModifiedBy" -> modifiedBy = ModificatorTypeHelper.unmarshal(reader)
                "ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal(reader)
                "DrugMedication" -> {
                    // accepts either an array or a single element
                    if (reader.isStartArray) {
                        reader.startArray()
                        // Testing isEndArray first avoids unmarshalling an element from an empty
                        // array; otherwise elements are read until readCont returns false.
                        if (!reader.isEndArray) {

                           do {
                                tmp.add(UpdateDrugMedicationTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        // A bare object is taken as a one-element list.
                        tmp.add(UpdateDrugMedicationTypeHelper.unmarshal(reader))
                    }
                }

                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()

        // A missing PersonIdentifier or MedicineCardVersion throws IOException. When a scalar key
        // repeats, the last value read is kept.
        return UpdateDrugMedicationRequestType(
           personIdentifier ?: throw IOException("bad json, missing personIdentifier")
           , medicineCardVersion ?: throw IOException("bad json, missing medicineCardVersion")
           , modifiedBy
           , reportedBy
           , tmp
        )
    }
}
