/*
 * Gives PrescriptionMedicationType a default instance and companion and member entry points, both
 * of which pass JSON reading and writing to PrescriptionMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2

import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PrescriptionMedicationStatusType

/**
 * Builds a new instance on every access, filling the required fields with placeholders.
 * authorisationDateTime is the current time at that access, so two reads can differ. The lists are
 * null here, so marshal omits them, and reading that JSON back gives empty lists.
 */
val PrescriptionMedicationType.Companion.empty: PrescriptionMedicationType
    get() = PrescriptionMedicationType(
        identifier = 0L,
        orderedEffectuationIdentifier = null,
        authorisationDateTime = Date(),
        created = CreatedWithOptionalAuthorisationIdentifierType.empty,
        latestEffectuationDateTime = null,
        terminatedDateTime = null,
        deliveryInformation = null,
        orderInstruction = null,
        delivery = null,
        reimbursementClause = null,
        validFromDate = DateOnly.empty,
        validToDate = DateOnly.empty,
        singlePrescriptionDispensing = null,
        reiteratedPrescriptionDispensing = null,
        doseDispensedDispensing = null,
        indication = null,
        drug = DrugType.empty,
        substitutionAllowed = false,
        supplementaryInformation = null,
        receiverEAN = null,
        status = PrescriptionMedicationStatusType.ÅBEN,
        deprecated = null,
        effectuation = null,
        invalidEffectuation = null,
        invalidationReasonText = null,
        isPrivatePrescriptionMedication = null,
    )

/**
 * Reads the object the reader is positioned at. It throws IOException when a required field is
 * missing.
 */
fun PrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): PrescriptionMedicationType {
    return PrescriptionMedicationTypeHelper.unmarshal(reader)
}

fun PrescriptionMedicationType.marshal(writer: JSONWriter) {
    PrescriptionMedicationTypeHelper.marshal(this, writer)
}
