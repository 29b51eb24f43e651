/*
 * Converts DoseDispensedMedicationType to and from JSON through JSONWriter and JSONReader, handing
 * each nested value to its own helper object. marshal writes only the non-null fields, in
 * declaration order, under capitalised keys such as ShortName, with writer.cont() between entries.
 * unmarshal collects keys in any order into local variables, skips keys it does not know and
 * builds the data class when the object ends. The reader must be positioned at an object, since
 * unmarshal starts with reader.startObject().
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object DoseDispensedMedicationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: DoseDispensedMedicationType, writer: JSONWriter) {
        writer.startObject()
        // f stays true until the first field is written, and every later field calls writer.cont()
        // before its key, so separators fall only between entries. For example, if only shortName
        // and description are set, ShortName is written with no separator and Description gets
        // one.
        var f = true
        // identifier is checked first, so it never needs a separator and only clears f.
        if (o.identifier != null) {
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
            f = false
        }
        if (o.drugMedication != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("DrugMedication")
            DrugMedicationTypeHelper.marshal(o.drugMedication, writer)
        }
        if (o.prescription != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("Prescription")
            PrescriptionMedicationTypeHelper.marshal(o.prescription, writer)
        }
        if (o.shortName != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("ShortName")
            StringHelper.marshal(o.shortName, writer)
        }
        if (o.description != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("Description")
            StringHelper.marshal(o.description, writer)
        }
        // A list that is non-null but empty still writes the Warning key, followed by an empty
        // array.
        if (o.warning != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("Warning")
            writer.startArray()
            // Array elements are separated the same way as fields, with cont() before every index
            // above zero.
            for(i in 0 until o.warning.size){
                if(i > 0) {
                    writer.cont()
                }
                DoseDispensingWarningTypeHelper.marshal(o.warning[i], writer)
            }

            writer.endArray()

        }
        if (o.substitution != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("Substitution")
            DrugSubstitutionTypeHelper.marshal(o.substitution, writer)
        }
        if (o.administrationInstruction != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("AdministrationInstruction")
            StringHelper.marshal(o.administrationInstruction, writer)
        }
        if (o.plannedAdministration != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("PlannedAdministration")
            PlannedAdministrationTypeHelper.marshal(o.plannedAdministration, writer)
        }
        if (o.totalNumberOfDoseDispensedQuantity != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("TotalNumberOfDoseDispensedQuantity")
            DoubleHelper.marshal(o.totalNumberOfDoseDispensedQuantity, writer)
        }
        if (o.doseDispensingEndDate != null) {
            if (f) {
                f = false
            } else {
                writer.cont()
            }
            writer.writeKey("DoseDispensingEndDate")
            DateOnlyHelper.marshal(o.doseDispensingEndDate, writer)
        }
        writer.endObject()
    }

    /**
     * Builds the object from one JSON object. An IOException from the reader or from a nested
     * helper propagates to the caller.
     */
    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): DoseDispensedMedicationType {
        // Collects the Warning entries. It starts empty and goes straight into the constructor, so
        // warning is an empty list rather than null when the key is absent.
        val doseDispensedMedicationTypeList: MutableList<DoseDispensingWarningType> = mutableListOf();
        var identifier: Long? =null
        var drugMedication: DrugMedicationType? = null
        var prescription: PrescriptionMedicationType? = null
        var shortName: String? = null
        var description: String? = null
        var substitution: DrugSubstitutionType? = null
        var administrationInstruction: String? = null
        var plannedAdministration: PlannedAdministrationType? = null
        var totalNumberOfDoseDispensedQuantity: Double? = null
        var doseDispensingEndDate: DateOnly? = null

        reader.startObject()

        // Keys are handled in whatever order they arrive. If a key repeats, scalar fields keep the
        // last value while warnings keep accumulating.
        while (!reader.isEndObject) {
            val k: String = reader.readKey()
            // Unrecognised keys fall to reader.skip(), which discards their value so the loop can
            // go on to the next key.
            when(k) {
                "DrugMedication" -> {
                    drugMedication =  DrugMedicationTypeHelper.unmarshal(reader)
                }
                "AdministrationInstruction" -> {
                    administrationInstruction = StringHelper.unmarshal(reader)
                }
                "Warning" -> {
                    // Warning accepts either an array or a single bare object, and both forms
                    // append to the same list.
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // This check stops an element from being unmarshalled out of an empty
                        // array such as [].
                        if (!reader.isEndArray()) {
                            // Reads one element, then continues for as long as readCont() reports
                            // another.
                            do {
                                doseDispensedMedicationTypeList.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        doseDispensedMedicationTypeList.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                    }
                }
                "DoseDispensingEndDate" -> {
                    doseDispensingEndDate = DateOnlyHelper.unmarshal(reader)
                }
                "PlannedAdministration" -> {
                    plannedAdministration = PlannedAdministrationTypeHelper.unmarshal(reader)
                }
                "Description" -> {
                    description = StringHelper.unmarshal(reader)
                }
                "ShortName" -> {
                    shortName = StringHelper.unmarshal(reader)
                }
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "Prescription" -> {
                    prescription = PrescriptionMedicationTypeHelper.unmarshal(reader)
                }
                "Substitution" -> {
                    substitution = DrugSubstitutionTypeHelper.unmarshal(reader)
                }
                "TotalNumberOfDoseDispensedQuantity" -> {
                    totalNumberOfDoseDispensedQuantity = DoubleHelper.unmarshal(reader)
                }
                else ->
                    reader.skip()
            }
            // The result of readCont() is ignored here, because the loop ends through isEndObject
            // instead.
            reader.readCont()
        }
        reader.endObject()
        // Fields never seen in the input stay null. Only warning differs, as described for the
        // list above.
        val r = DoseDispensedMedicationType(
            identifier,
            drugMedication,
            prescription,
            shortName,
            description,
            doseDispensedMedicationTypeList,
            substitution,
            administrationInstruction,
            plannedAdministration,
            totalNumberOfDoseDispensedQuantity,
            doseDispensingEndDate
        )

        return r

    }

}
