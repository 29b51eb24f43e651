/*
 * Adds a companion-level empty value and unmarshal function and an instance-level marshal to
 * DrugMedicationType, with both serialization functions handing all the work to
 * DrugMedicationTypeHelper. empty is a getter, so each access builds a new instance. That instance
 * has both numeric identifiers at zero, the required nested members set to their own types' empty
 * values, and every optional member and list null.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter

import java.io.IOException

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugMedicationBeginEndDateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.DrugType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DosageForResponseType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.IndicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.RouteOfAdministrationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.empty
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.empty

// default values
val DrugMedicationType.Companion.empty : DrugMedicationType get() {
    // With every list null, marshalling this instance writes none of the list keys. Identifier,
    // Version, Created, Type, BeginEndDate, Indication, RouteOfAdministration, Drug and Dosage are
    // all written.
    return DrugMedicationType(
        identifier = 0L,
        version = 0L,
        previousVersion = null,
        nextVersion = null,
        parentIdentifier = null,
        created = CreatedType.empty,
        reportedBy = null,
        modified = null,
        modifiedNonclinical = null,
        type = "",
        followUpDates = null,
        paused = null,
        withdrawn = null,
        hasNegativeConsent = null,
        beginEndDate = DrugMedicationBeginEndDateType.empty,
        indication = IndicationType.empty,
        routeOfAdministration = RouteOfAdministrationType.empty,
        drug = DrugType.empty,
        dosage = DosageForResponseType.empty,
        substitutionAllowed = null,
        effectuation = null,
        invalidEffectuation = null,
        moreEffectuationsAvailable = null,
        prescriptionMedication = null,
        invalidPrescriptionMedication = null,
        reimbursementClause = null,
        isDoseDispensed = null
    )
}

// deserialize function
@Throws(IOException::class)
fun DrugMedicationType.Companion.unmarshal(reader: JSONReader) : DrugMedicationType {
    return DrugMedicationTypeHelper.unmarshal(reader)
}

// serialize function
@Throws(IOException::class)
fun DrugMedicationType.marshal(writer: JSONWriter) {
    DrugMedicationTypeHelper.marshal(this, writer)
}
