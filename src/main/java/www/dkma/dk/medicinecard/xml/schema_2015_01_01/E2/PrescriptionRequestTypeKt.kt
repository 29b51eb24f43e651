/*
 * Exposes the helper's JSON reading and writing as extension functions on the type and its
 * companion, and supplies a placeholder instance.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

@Throws(IOException::class)
fun PrescriptionRequestType.Companion.unmarshal(reader: JSONReader): PrescriptionRequestType {
    return PrescriptionRequestTypeHelper.unmarshal(reader)
}

@Throws(IOException::class)
fun PrescriptionRequestType.marshal(writer: JSONWriter) {
    return PrescriptionRequestTypeHelper.marshal(this, writer)
}

/**
 * Builds a new instance on each access, with the required ids set to zero and every optional null;
 * because prescribingOrganisation is null here, marshal writes no PrescribingOrganisation key for
 * it.
 */
val PrescriptionRequestType.Companion.empty: PrescriptionRequestType get() {
    return PrescriptionRequestType(
           identifier = 0,
           version = null,
           drugMedicationIdentifier = 0,
           created = CreatedType.empty,
           reportedBy = null,
           modified = null,
           prescribingOrganisation = null,
           singlePrescriptionDispensing = null,
           reiteratedPrescriptionDispensing = null,
           doseDispensedDispensing = null,
           order = null,
           status = "",
           prescriptionMedicationIdentifier = null,
           cancelledBy = null,
           cancellationReason = null
        )
    }
