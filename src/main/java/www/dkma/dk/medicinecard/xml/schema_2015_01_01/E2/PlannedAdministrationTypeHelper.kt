/*
 * Converts a planned administration to and from JSON. marshal writes each of the four optional
 * fields in a fixed order, only when it is not null, and uses started so separators go only
 * between written keys. unmarshal reads the keys in any order and leaves absent ones null. Both
 * structure-set fields go through PlannedAdministrationStructuresTypeHelper, so they share one
 * format.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

object PlannedAdministrationTypeHelper {
    @Throws(IOException::class)
    fun marshal(o: PlannedAdministrationType, writer: JSONWriter) {
        writer.startObject()
        // true once a field has been written, so the next one needs a separator
        var started = false
        // UnitText is the first key, so no separator is ever needed before it.
        if (o.unitText != null) {
            started = true
            writer.writeKey("UnitText")
            StringHelper.marshal(o.unitText, writer)
        }
        if (o.unitTexts != null) {
            if (started) writer.cont() else started = true
            writer.writeKey("UnitTexts")
            DosageQuantityUnitTextsTypeHelper.marshal(o.unitTexts, writer)
        }
        if (o.plannedAdministrationFixed != null) {
            if (started) writer.cont() else started = true
            writer.writeKey("PlannedAdministrationFixed")
            PlannedAdministrationStructuresTypeHelper.marshal(o.plannedAdministrationFixed, writer)
        }
        // This is the last key, so started is not updated, because nothing comes after it. With
        // only UnitText and PlannedAdministrationAccordingToNeed set, a single separator is
        // written between them.
        if (o.plannedAdministrationAccordingToNeed != null) {
            if (started) writer.cont()
            writer.writeKey("PlannedAdministrationAccordingToNeed")
            PlannedAdministrationStructuresTypeHelper.marshal(o.plannedAdministrationAccordingToNeed, writer)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    fun unmarshal(reader: JSONReader): PlannedAdministrationType {
        reader.startObject()
        var unitText: String? = null
        var unitTexts: DosageQuantityUnitTextsType? = null
        var plannedAdministrationFixed: PlannedAdministrationStructuresType? = null
        var plannedAdministrationAccordingToNeed: PlannedAdministrationStructuresType? = null
        // No field is required here, so an empty object {} decodes to all nulls without error, and
        // a repeated key keeps its last value.
        while (!reader.isEndObject) {
            val key: String = reader.readKey()
            if (("UnitText" == key)) {
                unitText = StringHelper.unmarshal(reader)
            } else if (("UnitTexts" == key)) {
                unitTexts = DosageQuantityUnitTextsTypeHelper.unmarshal(reader)
            } else if (("PlannedAdministrationFixed" == key)) {
                plannedAdministrationFixed = PlannedAdministrationStructuresTypeHelper.unmarshal(reader)
            } else if (("PlannedAdministrationAccordingToNeed" == key)) {
                plannedAdministrationAccordingToNeed = PlannedAdministrationStructuresTypeHelper.unmarshal(reader)
            } else {
                // Keys other than the four known ones are skipped together with their values.
                reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        return PlannedAdministrationType(unitText, unitTexts, plannedAdministrationFixed, plannedAdministrationAccordingToNeed)
    }
}
