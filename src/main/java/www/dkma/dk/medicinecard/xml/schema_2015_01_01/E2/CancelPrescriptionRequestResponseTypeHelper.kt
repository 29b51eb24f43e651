/*
 * Converts CancelPrescriptionRequestResponseType to and from a JSON object keyed PersonIdentifier
 * and VersionMismatchWarning, handing each field to its own type's helper. Reading accepts the
 * keys in any order, gathers them in locals and builds the value only after the object closes.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.skip

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningTypeHelper

object CancelPrescriptionRequestResponseTypeHelper {
    @Throws(java.io.IOException::class)
    fun marshal(o: CancelPrescriptionRequestResponseType, writer: JSONWriter) {
        writer.startObject()
        writer.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, writer)
        // When the warning is null its key is left out entirely, and cont() is called only before
        // this second key, so an object with just PersonIdentifier gets no continuation call.
        if (o.versionMismatchWarning != null) {
            writer.cont()
            writer.writeKey("VersionMismatchWarning")
            VersionMismatchWarningTypeHelper.marshal(o.versionMismatchWarning, writer)
        }
        writer.endObject()
    }

    @Throws(java.io.IOException::class)
    fun unmarshal(reader: JSONReader): CancelPrescriptionRequestResponseType {
        reader.startObject()
        var personIdentifier: PersonIdentifierType? = null
        var versionMismatchWarning: VersionMismatchWarningType? = null

        // A repeated key is not rejected; the later value overwrites the earlier one.
        while (!reader.isEndObject) {
            val key = reader.readKey()
            if (key == "PersonIdentifier") {
                personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
            } else if (key == "VersionMismatchWarning") {
                versionMismatchWarning = VersionMismatchWarningTypeHelper.unmarshal(reader)
            } else {
                // Keys other than the two known ones are skipped rather than treated as errors.
                skip(reader)
            }

            reader.readCont()
        }
        reader.endObject()

        // Only PersonIdentifier is required; a missing VersionMismatchWarning leaves the warning
        // null.
        if (personIdentifier == null) {
            throw java.io.IOException("bad json, missing personIdentifier")
        }

        return CancelPrescriptionRequestResponseType(
            personIdentifier = personIdentifier,
            versionMismatchWarning = versionMismatchWarning,
        )
    }
}
