/*
 * Converts PatientRegistrationModificationType to and from a JSON object keyed Action, Details and
 * RegistrationIdentifier, and hands the nested identifiers to
 * PatientRegistrationIdentifiersTypeHelper. Details may be absent in both directions, while Action
 * and RegistrationIdentifier are required when reading.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException

object PatientRegistrationModificationTypeHelper {
    fun marshal(o: PatientRegistrationModificationType, writer: JSONWriter) {
        writer.startObject()

        writer.writeKey("Action")
        StringHelper.marshal(o.action, writer)


        // A null details leaves the key out instead of writing null, and cont() is issued only
        // when Details follows Action.
        if (o.details != null) {
            writer.cont()
    
            writer.writeKey("Details")
            StringHelper.marshal(o.details, writer)
        }

        // This cont() sits between whichever member came last, Action or Details, and
        // RegistrationIdentifier.
        writer.cont()
    
        writer.writeKey("RegistrationIdentifier")
        PatientRegistrationIdentifiersTypeHelper.marshal(o.registrationIdentifier, writer)

        writer.endObject()
    }

    fun unmarshal(reader: JSONReader): PatientRegistrationModificationType {
        reader.startObject()
        var action: String?  = null
        var details: String?  = null
        var registrationIdentifier: PatientRegistrationIdentifiersType?  = null

        while (!reader.isEndObject()) {
            // Keys may come in any order; a repeated key keeps its last value, and unknown keys
            // are skipped.
            when (reader.readKey()) {
                "Action" -> action = StringHelper.unmarshal(reader)
                "Details" -> details = StringHelper.unmarshal(reader)
                "RegistrationIdentifier" -> registrationIdentifier = PatientRegistrationIdentifiersTypeHelper.unmarshal(reader)
                else -> skip(reader)
        }
            reader.readCont()
        }

        reader.endObject()

        // details has no check, so a missing Details yields null.
        if (action == null) throw IOException("bad json, missing action")
        if (registrationIdentifier == null) throw IOException("bad json, missing registrationIdentifier")

        return PatientRegistrationModificationType(action, details, registrationIdentifier)
    }
}
