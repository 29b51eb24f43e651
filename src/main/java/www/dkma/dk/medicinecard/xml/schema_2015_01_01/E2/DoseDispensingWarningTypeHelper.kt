/*
 * Reads and writes DoseDispensingWarningType as a JSON object with keys WarningCode, WarningText
 * and Severity. Unlike the period helper, this helper treats every field as required. marshal
 * writes them unconditionally, and unmarshal rejects input that lacks any of them.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.skip
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper

object DoseDispensingWarningTypeHelper {
        
    /**
     * The fields cannot be null, so all three keys are always written in this fixed order, with a
     * separator before the second and third.
     */
    fun marshal(o : DoseDispensingWarningType, writer:JSONWriter) {

        writer.startObject()
        writer.writeKey("WarningCode")
        LongHelper.marshal(o.warningCode, writer)
        writer.cont()
        writer.writeKey("WarningText")
        StringHelper.marshal(o.warningText, writer)
        writer.cont()
        writer.writeKey("Severity")
        StringHelper.marshal(o.severity, writer)
        writer.endObject()
    }

    /**
     * Key order is free, a repeated key keeps its last value, and unknown keys are skipped. The
     * required-field checks run only after the whole object has been consumed.
     */
    fun unmarshal(reader: JSONReader) : DoseDispensingWarningType {
        var warningCode : Long? = null
        var warningText : String? = null
        var severity : String? = null

        reader.startObject()
        while(reader.isEndObject() == false) {
            val key_ = reader.readKey()
            when(key_) {

                "WarningCode" -> {
                    warningCode = LongHelper.unmarshal(reader)
                }

                "WarningText" -> {
                    warningText = StringHelper.unmarshal(reader)
                }

                "Severity" -> {
                    severity = StringHelper.unmarshal(reader)
                }

                else -> {
                    reader.skip()
                }
            }
            reader.readCont()
        }
        reader.endObject()

        // Throws IOException naming the first absent field in the order code, text, severity.
        // Input with only WarningText, for example, fails on warningCode.
        if(warningCode == null) { throw java.io.IOException("bad json, missing warningCode") }
        if(warningText == null) { throw java.io.IOException("bad json, missing warningText") }
        if(severity == null) { throw java.io.IOException("bad json, missing severity") }

        return DoseDispensingWarningType(
            warningCode!!,
            warningText!!,
            severity!!
        )
    }
}
