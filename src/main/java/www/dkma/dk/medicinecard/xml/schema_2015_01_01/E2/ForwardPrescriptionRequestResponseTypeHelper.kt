/*
 * Reads and writes ForwardPrescriptionRequestResponseType as a JSON object over JSONWriter and
 * JSONReader, and hands nested values to their own helpers. On output the keys go in a fixed order
 * with cont() between them. On input the keys are matched in any order into nullable locals. The
 * required fields are validated only after endObject.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.skip
import java.io.IOException
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.VersionMismatchWarningTypeHelper

internal object ForwardPrescriptionRequestResponseTypeHelper {
    
    fun marshal(o: ForwardPrescriptionRequestResponseType, out: JSONWriter) {
        out.startObject()
        out.writeKey("PersonIdentifier")
        PersonIdentifierTypeHelper.marshal(o.personIdentifier, out)
        out.cont()
        out.writeKey("MedicineCardVersion")
        LongHelper.marshal(o.medicineCardVersion, out)
        // A null warning drops both the key and its separator, and on input a missing key leaves
        // the field null, so the two directions agree.
        if (o.versionMismatchWarning != null) {
            out.cont()
            out.writeKey("VersionMismatchWarning")
            VersionMismatchWarningTypeHelper.marshal(o.versionMismatchWarning, out)
        }
        out.cont()
        out.writeKey("PrescriptionRequest")
        out.startArray()
        // The elements are ForwardedPrescriptionRequestType, not the request-side
        // ForwardPrescriptionRequestType. cont() comes before every element except index 0.
        for (i in o.prescriptionRequest.indices) {
            if (i > 0) {
                out.cont()
            }
            val v = o.prescriptionRequest[i]
            ForwardedPrescriptionRequestTypeHelper.marshal(v, out)
        }
        out.endArray()
        out.endObject()
    }
    
    fun unmarshal(reader: JSONReader): ForwardPrescriptionRequestResponseType {
        reader.startObject()
        var f_personIdentifier: PersonIdentifierType? = null
        var f_medicineCardVersion: Long? = null
        var f_versionMismatchWarning: VersionMismatchWarningType? = null
        // Mutable accumulator that starts empty. A missing PrescriptionRequest key produces an
        // empty list, and each occurrence of the key appends to it.
        val f_prescriptionRequest = mutableListOf<ForwardedPrescriptionRequestType>()
        while (!reader.isEndObject) {
            val key = reader.readKey()
            // Unknown keys are skipped, so extra fields do not make parsing fail. A duplicate
            // scalar key overwrites the earlier value.
            when (key) {
                "PersonIdentifier" -> f_personIdentifier = PersonIdentifierTypeHelper.unmarshal(reader)
                "MedicineCardVersion" -> f_medicineCardVersion = LongHelper.unmarshal(reader)
                "VersionMismatchWarning" -> f_versionMismatchWarning = VersionMismatchWarningTypeHelper.unmarshal(reader)
                "PrescriptionRequest" -> {
                    // A non-array value is read as a single element, so {"PrescriptionRequest":
                    // {...}} yields a list of size 1.
                    if (reader.isStartArray) {
                        reader.startArray()
                        if (!reader.isEndArray) {
                            do {
                                f_prescriptionRequest.add(ForwardedPrescriptionRequestTypeHelper.unmarshal(reader))
                            } while (reader.readCont())
                        }
                        reader.endArray()
                    } else {
                        f_prescriptionRequest.add(ForwardedPrescriptionRequestTypeHelper.unmarshal(reader))
                    }
                }
                else -> reader.skip()
            }
            reader.readCont()
        }
        reader.endObject()
        if (f_personIdentifier == null) {
            throw IOException("bad json, missing personIdentifier")
        }
        // Only personIdentifier and medicineCardVersion are mandatory, and unlike the request
        // there is no modifiedBy to check.
        if (f_medicineCardVersion == null) {
            throw IOException("bad json, missing medicineCardVersion")
        }
        return ForwardPrescriptionRequestResponseType(
            personIdentifier = f_personIdentifier,
            medicineCardVersion = f_medicineCardVersion,
            versionMismatchWarning = f_versionMismatchWarning,
            prescriptionRequest = f_prescriptionRequest
        )
    }
    
}
