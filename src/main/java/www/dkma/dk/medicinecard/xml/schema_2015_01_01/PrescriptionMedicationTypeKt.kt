/*
 * Companion extensions for PrescriptionMedicationType: a ready-made placeholder value, plus
 * reading and writing its JSON form, both of which hand the work to
 * PrescriptionMedicationTypeHelper.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException
import java.util.Date

/**
 * This is a getter, so each read builds a new instance whose authorisationDateTime is the moment
 * of that read. Required fields get identifier 0, the empty placeholders of their own types for
 * created and drug, substitutionAllowed false and status ÅBEN; every optional field is null.
 */
val PrescriptionMedicationType.Companion.empty: PrescriptionMedicationType get() {
    return PrescriptionMedicationType(
        identifier = 0,
        orderedEffectuationIdentifier = null,
        authorisationDateTime = Date(),
        created = CreatedWithOptionalAuthorisationIdentifierType.empty,
        latestEffectuationDateTime = null,
        terminatedDateTime = null,
        deliveryInformation = null,
        orderInstruction = null,
        delivery = null,
        reimbursementClause = null,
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
        invalidEffectuation = null
    )
}

/**
 * Any IOException the helper raises for malformed input reaches the caller unchanged.
 */
@Throws(IOException::class)
fun PrescriptionMedicationType.Companion.unmarshal(reader: JSONReader): PrescriptionMedicationType {
    return PrescriptionMedicationTypeHelper.unmarshal(reader)
}

/**
 * write this to a JSONWriter
 * @param writer target for the data
 */
@Throws(IOException::class)
fun PrescriptionMedicationType.marshal(writer: JSONWriter) {
    PrescriptionMedicationTypeHelper.marshal(this, writer)
}
