/*
 * Converts DoseDispensedMedicationType to and from JSON through the streaming JSONWriter and
 * JSONReader. marshal writes one object whose keys appear in a fixed order, leaves out every null
 * field and hands each value to the helper for its type. unmarshal reads keys in any order into
 * local variables, skips unknown keys, and builds the record only after the closing brace has been
 * consumed. Both methods expect the writer or reader to be positioned where an object value
 * begins.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.DoubleHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingWarningTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DrugSubstitutionTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PlannedAdministrationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationTypeHelper

object DoseDispensedMedicationTypeHelper : Object() {

    /**
     * Keys follow declaration order, not input order. For example, a record holding only shortName
     * "A" and identifier 5 yields Identifier and then ShortName, and a record with every field
     * null yields an empty object.
     */
    fun marshal(o: DoseDispensedMedicationType, writer: JSONWriter) {
        writer.startObject()

        // This stays true until the first non-null field is written, so writer.cont() emits a
        // separator only between members and never before the first one.
        var isFirst = true

        if (o.identifier != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("Identifier")
            LongHelper.marshal(o.identifier, writer)
        }
        if (o.drugMedication != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("DrugMedication")
            DrugMedicationTypeHelper.marshal(o.drugMedication, writer)
        }
        if (o.prescription != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("Prescription")
            PrescriptionMedicationTypeHelper.marshal(o.prescription, writer)
        }
        if (o.shortName != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("ShortName")
            StringHelper.marshal(o.shortName, writer)
        }
        if (o.description != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("Description")
            StringHelper.marshal(o.description, writer)
        }
        // A non-null list is always written as an array, even when it is empty, whereas a null
        // list leaves the key out entirely.
        if (o.warning != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("Warning")
            run {
                writer.startArray()
                for (i in o.warning.indices) {
                    // A separator goes before every element except the first, mirroring the
                    // isFirst scheme used for object members.
                    if (i > 0) writer.cont()
                    DoseDispensingWarningTypeHelper.marshal(o.warning[i], writer)
                }
                writer.endArray()
            }
        }
        if (o.substitution != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("Substitution")
            DrugSubstitutionTypeHelper.marshal(o.substitution, writer)
        }
        if (o.administrationInstruction != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("AdministrationInstruction")
            StringHelper.marshal(o.administrationInstruction, writer)
        }
        if (o.plannedAdministration != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("PlannedAdministration")
            PlannedAdministrationTypeHelper.marshal(o.plannedAdministration, writer)
        }
        if (o.totalNumberOfDoseDispensedQuantity != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("TotalNumberOfDoseDispensedQuantity")
            DoubleHelper.marshal(o.totalNumberOfDoseDispensedQuantity, writer)
        }
        if (o.doseDispensingEndDate != null) {
            if (!isFirst) writer.cont()
            isFirst = false
            writer.writeKey("DoseDispensingEndDate")
            DateOnlyHelper.marshal(o.doseDispensingEndDate, writer)
        }

        writer.endObject()
    }

/**
 * Fields missing from the input stay null, except warning, which is always a list and is empty
 * when no Warning key appears. Marshalling such a result therefore writes an empty Warning array
 * where the input had none. A repeated key overwrites earlier scalar values, while repeated
 * Warning keys append to the same list.
 */
fun unmarshal(reader: JSONReader): DoseDispensedMedicationType {
        var identifier: Long? = null
        var drugMedication: DrugMedicationType? = null
        var prescription: PrescriptionMedicationType? = null
        var shortName: String? = null
        var description: String? = null
        val warning: MutableList<DoseDispensingWarningType> = mutableListOf()
        var substitution: DrugSubstitutionType? = null
        var administrationInstruction: String? = null
        var plannedAdministration: PlannedAdministrationType? = null
        var totalNumberOfDoseDispensedQuantity: Double? = null
        var doseDispensingEndDate: DateOnly? = null

        reader.startObject()

        // Each pass reads one key and its value, and then readCont consumes the separator if there
        // is one. The loop condition therefore sees either the next key or the closing brace.
        while(!reader.isEndObject()) {
            when(reader.readKey()) {
                "Identifier" -> {
                    identifier = LongHelper.unmarshal(reader)
                }
                "DrugMedication" -> {
                    drugMedication = DrugMedicationTypeHelper.unmarshal(reader)
                }
                "Prescription" -> {
                    prescription = PrescriptionMedicationTypeHelper.unmarshal(reader)
                }
                "ShortName" -> {
                    shortName = StringHelper.unmarshal(reader)
                }
                "Description" -> {
                    description = StringHelper.unmarshal(reader)
                }
                "Warning" -> {
                    // Accepts either an array or a single element
                    if (reader.isStartArray()) {
                        reader.startArray()
                        // The emptiness check keeps an empty array from being read as an element.
                        // Otherwise the do-while reads one element and continues as long as
                        // readCont reports that another follows, so [a,b] adds two entries.
                        if (!reader.isEndArray()) {
                            do {
                                warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        warning.add(DoseDispensingWarningTypeHelper.unmarshal(reader))
                    }
                }
                "Substitution" -> {
                    substitution = DrugSubstitutionTypeHelper.unmarshal(reader)
                }
                "AdministrationInstruction" -> {
                    administrationInstruction = StringHelper.unmarshal(reader)
                }
                "PlannedAdministration" -> {
                    plannedAdministration = PlannedAdministrationTypeHelper.unmarshal(reader)
                }
                "TotalNumberOfDoseDispensedQuantity" -> {
                    totalNumberOfDoseDispensedQuantity = DoubleHelper.unmarshal(reader)
                }
                "DoseDispensingEndDate" -> {
                    doseDispensingEndDate = DateOnlyHelper.unmarshal(reader)
                }
                else -> {
                    // skip consumes the whole value under an unrecognised key, so the reader stays
                    // aligned on the next key.
                    skip(reader)
                }
            }
            reader.readCont()
        }

        reader.endObject()

        // Arguments are positional and must stay in the constructor's declaration order. The
        // String fields shortName and description sit side by side, so swapping them would still
        // compile.
        return DoseDispensedMedicationType(identifier, drugMedication, prescription, shortName, description, warning, substitution, administrationInstruction, plannedAdministration, totalNumberOfDoseDispensedQuantity, doseDispensingEndDate)
    }

}
