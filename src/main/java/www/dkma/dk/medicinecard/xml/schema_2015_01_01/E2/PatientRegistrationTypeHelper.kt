/*
 * Converts PatientRegistrationType to and from a JSON object. Members are written in schema order,
 * and optional members are left out entirely when null. Reading collects members by key in any
 * order and skips unknown keys. It then checks that Identifier, CreatedBy and Type were present,
 * throwing IOException otherwise.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.INRType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.INRTypeHelper

object PatientRegistrationTypeHelper {

    /**
     * Identifier is written first and unconditionally. Every later member therefore writes its
     * separator before its key. Skipping an absent optional member then never leaves a dangling or
     * doubled separator.
     */
    fun marshal(o: PatientRegistrationType, writer: JSONWriter) {
        writer.startObject()
        
        writer.writeKey("Identifier")
        LongHelper.marshal(o.identifier, writer)
writer.cont()
writer.writeKey("CreatedBy")
ModificatorTypeHelper.marshal(o.createdBy, writer)
// A null reportedBy omits the key rather than writing a JSON null. The same applies to INR and
// SetDoseDispensingOnHold below.
if (o.reportedBy != null) {
writer.cont()
writer.writeKey("ReportedBy")
ModificatorTypeHelper.marshal(o.reportedBy, writer)
}
writer.cont()
writer.writeKey("Type")
StringHelper.marshal(o.type, writer)
if (o.iNR != null) {
writer.cont()
writer.writeKey("INR")
INRTypeHelper.marshal(o.iNR, writer)
}
if (o.setDoseDispensingOnHold != null) {
writer.cont()
writer.writeKey("SetDoseDispensingOnHold")
SetDoseDispensingOnHoldTypeHelper.marshal(o.setDoseDispensingOnHold, writer)
}
        writer.endObject()
    }

    /**
     * Optional members missing from the input stay null. A repeated key keeps its last value.
     */
    fun unmarshal(reader: JSONReader): PatientRegistrationType {
        reader.startObject()
        
        var identifier: Long? = null
var createdBy: ModificatorType? = null
var reportedBy: ModificatorType? = null
var type: String? = null
var iNR: INRType? = null
var setDoseDispensingOnHold: SetDoseDispensingOnHoldType? = null
        
        while (!reader.isEndObject()) {
            when (reader.readKey()) {
                "Identifier" -> identifier = LongHelper.unmarshal(reader)
"CreatedBy" -> createdBy = ModificatorTypeHelper.unmarshal(reader)
"ReportedBy" -> reportedBy = ModificatorTypeHelper.unmarshal(reader)
"Type" -> type = StringHelper.unmarshal(reader)
"INR" -> iNR = INRTypeHelper.unmarshal(reader)
"SetDoseDispensingOnHold" -> setDoseDispensingOnHold = SetDoseDispensingOnHoldTypeHelper.unmarshal(reader)
                else -> reader.skip()
            }
            // Called after every member, whether parsed or skipped, so the loop always advances
            // past the separator.
            reader.readCont()
        }
        reader.endObject()

        // Only the three required members are checked. For example,
        // {"Identifier":1,"CreatedBy":{...}} fails on type even if INR is present.
        if (identifier == null) { throw IOException("bad json, missing identifier") }
if (createdBy == null) { throw IOException("bad json, missing createdBy") }
if (type == null) { throw IOException("bad json, missing type") }

        return PatientRegistrationType(
            identifier = identifier,
createdBy = createdBy,
reportedBy = reportedBy,
type = type,
iNR = iNR,
setDoseDispensingOnHold = setDoseDispensingOnHold,)
    }

}
