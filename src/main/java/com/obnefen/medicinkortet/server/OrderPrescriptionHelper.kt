/*
 * Builds a create-prescription request from an existing prescription, a chosen drug, an
 * organisation and the user's package and quantity choice. buildOrder first picks the dispensing
 * form from the existing prescription, then reads the medicine card version from the shared
 * DataLayer instance and wraps a single request with the patient identifier and a modificator.
 * Prescriptions with dose-dispensed dispensing, or none of the known dispensing forms, throw
 * instead of returning.
 */
package com.obnefen.medicinkortet.server

import com.obnefen.medicinkortet.activities.PackageNumberAndQuantity
import com.obnefen.medicinkortet.data.DataLayer
import java.util.Collections
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatePrescriptionRequestRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PersonIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestToCreateType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ReiteratedPrescriptionDispensingForPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.SinglePrescriptionDispensingForPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PatientFlagType

object OrderPrescriptionHelper {
    fun buildOrder(
            cprNumber: String, drug: DrugMedicationType, prescription: PrescriptionMedicationType,
            organisation: OrganisationType, packageSizeAndNumber: PackageNumberAndQuantity): CreatePrescriptionRequestRequestType {

        val packageSize = packageSizeAndNumber.packageSize
        // Exactly one of these two ends up non-null. The single form is checked first, so a
        // prescription carrying both forms is treated as single.
        val singleDispensing: SinglePrescriptionDispensingForPrescriptionRequestType?
        val reiteratedDispensing: ReiteratedPrescriptionDispensingForPrescriptionRequestType?

        if (prescription.singlePrescriptionDispensing != null) {
            singleDispensing = SinglePrescriptionDispensingForPrescriptionRequestType(
                    packageSize.toFMKPackageNumberType(),
                    null,
                    packageSizeAndNumber.quantity)
            reiteratedDispensing = null
        } else if (prescription.reiteratedPrescriptionDispensing != null) {
            val reiteratedDispensingBefore = prescription.reiteratedPrescriptionDispensing
            singleDispensing = null
            // Only the package and quantity come from the user's choice; the reiteration number,
            // interval and unit are copied unchanged from the existing prescription.
            reiteratedDispensing = ReiteratedPrescriptionDispensingForPrescriptionRequestType(
                    packageSize.toFMKPackageNumberType(),
                    null,
                    reiteratedDispensingBefore.reiterationNumber,
                    reiteratedDispensingBefore.reiterationInterval,
                    reiteratedDispensingBefore.reiterationIntervalUnit,
                    packageSizeAndNumber.quantity)
        } else if (prescription.doseDispensedDispensing != null) {
            // Nothing is built in this case, so callers must handle the RuntimeException.
            throw RuntimeException("Unexpected dispense type - renew DoseDispensedDispensing is not supported")
        } else {
            throw RuntimeException("Unexpected dispense type. " +
                    "Expected one of SinglePrescriptionDispensing, ReiteratedPrescriptionDispensing and DoseDispensedDispensing")
        }

        // The CPR number is passed through as given, with no format check here.
        val patientIdentifier = PersonIdentifierType("CPR", cprNumber)

        val card = DataLayer.instance.medicinecard
        // When no medicine card is loaded in the DataLayer, version 0 is sent.
        val version = if (card != null) card.version else 0L

        val patientFlagType = PatientFlagType()
        // Only the patient flag slot is set, with an empty PatientFlagType; every other slot stays
        // null.
        val modifications = ModificatorType(null, null, null, patientFlagType, null, null)

        // The drug is referenced only by its identifier, and the organisation is wrapped as a
        // one-element list.
        val request = PrescriptionRequestToCreateType(
                drug.identifier,
                null,
                listOf(organisation),
                singleDispensing,
                reiteratedDispensing,
                null,
                null
        )

        // The outgoing request always holds exactly one prescription request.
        return CreatePrescriptionRequestRequestType(
                patientIdentifier,
                version,
                modifications,
                null,
                Collections.singletonList(request)
        )
    }
}
