package com.obnefen.medicinkortet.bll

import android.content.Context

import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerResult
import com.obnefen.medicinkortet.models.VersionedPackageStructure
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.isDrugIdentifierOfficial

import dkma.dk.masterdata.xml.schema_2009_06_01.OrganisationStructureType
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageSizeStructure
import dkma.dk.masterdata.xml.schema_2009_06_01.PackageStructureType

import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.ModificatorType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PackageSizeType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationIdentifierType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PredefinedRequestedRole

fun OrganisationStructureType.convertStructuredToOrgType(): OrganisationType {
    // populate NameOfOrganisation
    // populate AddressOfOrganisation
    // populate PhoneNumber
    // populate OrganisationModifier (Set to Yder)
    // populate organisationCategory (Set to Yder)
    // populate OrganisationIdentifier
    val organisationIdentifier = OrganisationIdentifierType("Yder", "$doctorOrganisationIdentifier")

    return OrganisationType(organisationName, addressLine, telephoneNumberIdentifier, null, "Yder", organisationIdentifier)
}

fun DrugMedicationType.getRenewStatus(): RenewStatus {
        // Do no renew stuff if configuration is not available
        DataLayer.instance.configuration ?: return Invalid(RenewalNotSupportedReason.Unexpected)

        if (hasNegativeConsent != null) {
            return PrivateMarked
        }
        if (isInDoneList) {
            return Requested
        }
        if (!drug.isDrugIdentifierOfficial) {
            return Invalid(RenewalNotSupportedReason.NotOfficial)
        }
        if (!lmoHasPrescriptions()) {
            return Invalid(RenewalNotSupportedReason.NoPrescriptions)
        }
        blockedForRenewalReason?.let {
            return BlockedForRenewal(it)
        }
        return when {
            isLatestPrescriptionDoseDispensed -> DoseDispensed
            lmoHasPrescriptions() -> Renewable
            DataLayer.instance.currentUser?.associatedGeneralPractitionerStructure == null -> Renewable
            else -> Invalid(RenewalNotSupportedReason.Unexpected)
        }
    }

val RenewStatus.isRenewable
    get() = this is Renewable

val DrugMedicationType.isLatestPrescriptionDoseDispensed: Boolean
    get() {
        val prescription = this.prescriptionMedication
                ?.sortedByDescending { it.created.dateTime }
                ?.first()
        return prescription?.doseDispensedDispensing != null
    }

fun DrugMedicationType.lmoHasPrescriptions(): Boolean =
        prescriptionMedication.let { it != null && it.isNotEmpty() }


val DrugMedicationType.isInDoneList: Boolean
    get() {
        val orders = DataLayer.instance.orders.value
        return if (orders is DataLayerResult.Success) {
            orders.data.any { order ->
                order.drugMedicationIdentifier == identifier && order.cancelledBy == null && order.prescriptionMedicationIdentifier == null
            }
        } else true
    }

val DrugMedicationType.blockedForRenewalReason: BlockedForRenewalReason?
    get() {
        DataLayer.instance.drugmedicationsBlockedForRenewal?.let { renewBlackList ->
            for (identifier in renewBlackList) {
                if (drug.identifier?.`$` == identifier.identifier) return identifier.blacklistCause
            }
        }
        return null
    }

fun DrugMedicationType.getInfoForRenew(): RenewInfo {
    val options = mutableListOf<VersionedPackageStructure>()
    options.addAll(DataLayer.instance.priceList?.packageStructures
            ?.filter { drug.identifier?.source != null } // Only when the drug identifier has a source, since it is compared on below
            ?.filter { it.drugStructure?.source?.value == drug.identifier?.source } // They come from the same source
            ?.filter { it.drugStructure?.drugIdentifier == drug.identifier?.`$` } // The drug identifier is the same
            ?.distinctBy { it.packageSizeStructure.packageSizeValue } // Make sure it doesn't do doubles because of weird data
            ?: listOf()
    )
    prescriptionMedication?.getPrescriptionForRenew()?.let { prescriptionForRenew ->
        val packageStructure = prescriptionForRenew.getPackageStructure()
        val packageQuantity = prescriptionForRenew.getPackageQuantity()
        return if (packageStructure.source == "Medicinpriser") {
            if (!options.any { it.packageNumberIdentifier == packageStructure.packageNumberIdentifier }) options.add(packageStructure)
            RenewInfo(options.toList(), prescriptionForRenew, selectedPackage = packageStructure, selectedQuantity = packageQuantity)
        } else {
            RenewInfo(packages = options.toList(), prescriptionForRenew)
        }
    }
    throw RuntimeException("Operation not possible without the existence of a prescription!")
}

fun List<PrescriptionMedicationType>.getPrescriptionForRenew(): PrescriptionMedicationType? {
    return filter { it.doseDispensedDispensing == null }
            .sortedWith(Comparator { p1, p2 ->
                when {
                    p1.latestEffectuationDateTime == null && p2.latestEffectuationDateTime == null -> compareValues(p2.created.dateTime, p1.created.dateTime)
                    else -> with(compareValues(p2.latestEffectuationDateTime ?: Date(0), p1.latestEffectuationDateTime ?: Date(0))) {
                        if (this == 0) compareValues(p2.created.dateTime, p1.created.dateTime)
                        else this
                    }
                }
            }).firstOrNull()
}

private fun PrescriptionMedicationType.getPackageStructure(): VersionedPackageStructure {
    when {
        singlePrescriptionDispensing != null -> {
            return singlePrescriptionDispensing!!.let { it ->
                VersionedPackageStructure(it.packageNumber.source,
                        it.packageNumber.date,
                        it.packageNumber.yearAndWeek,
                        PackageStructureType(it.packageNumber.`$`,
                                it.packageSize.toSDMPackageSizeOrEmpty(),
                                null, null, null, null, null, null, null, null, null))
            }
        }
        reiteratedPrescriptionDispensing != null -> {
            return reiteratedPrescriptionDispensing!!.let { it ->
                VersionedPackageStructure(it.packageNumber.source,
                        it.packageNumber.date,
                        it.packageNumber.yearAndWeek,
                        PackageStructureType(it.packageNumber.`$`,
                                it.packageSize.toSDMPackageSizeOrEmpty(),
                                null, null, null, null, null, null, null, null, null))
            }
        }
        doseDispensedDispensing != null -> throw RuntimeException("DoseDispensed renewal is not supported!")
        else -> throw RuntimeException("Prescription must have one of SinglePrescriptionDispensing, ReiteratedPrescriptionDispensing or DoseDispensedDispensing")
    }
}


val EMPTY_PACKAGE_SIZE = PackageSizeStructure(packageSizeValue = 0.toDouble(), packageSizeUnitCode = "-", packageSizeUnitText = "-", packageSizeText = "-")

private fun PackageSizeType.toSDMPackageSize() = PackageSizeStructure(packageSizeValue = value, packageSizeUnitCode = unitCode?.`$`, packageSizeUnitText = unitText, packageSizeText = packageSizeText)
private fun PackageSizeType?.toSDMPackageSizeOrEmpty() = this?.toSDMPackageSize() ?: EMPTY_PACKAGE_SIZE

private fun PrescriptionMedicationType.getPackageQuantity(): Int {
    when {
        singlePrescriptionDispensing != null -> {
            return singlePrescriptionDispensing!!.packageQuantity
        }
        reiteratedPrescriptionDispensing != null -> {
            return reiteratedPrescriptionDispensing!!.packageQuantity
        }
        doseDispensedDispensing != null -> throw RuntimeException("DoseDispensed renewal is not supported!")
        else -> throw RuntimeException("Prescription must have once of SinglePrescriptionDispensing, ReiteratedPrescriptionDispensing or DoseDispensedDispensing")
    }
}

fun List<EffectuationOnPrescriptionMedicationType>?.getPreselectedChoiceIfAny(packageSizesForThisDrug: MutableList<VersionedPackageStructure>): Int? = if (!isNullOrEmpty()) {
    packageSizesForThisDrug.firstOrNull {
        first().packageQuantity == it.packageSizeStructure.packageSizeValue?.toInt()
    }?.let { first().packageQuantity }
} else null

fun List<PrescriptionRequestType>.sortIntoCancelableAndDone(): CancelableAndDone {
    // Requests that are already handled (done or cancelled)
    val isDoneOrder = { it: PrescriptionRequestType -> it.prescriptionMedicationIdentifier != null || it.cancelledBy != null }
    val (done, cancelable) = partition(isDoneOrder)
    return CancelableAndDone(cancelable, done)
}

fun MedicineCardType?.getOpenPrescriptionsWithWithSameDrugOrInSameSubstitutionGroup(drugMedication: DrugMedicationType?): List<PrescriptionMedicationType> {
    drugMedication?.drug?.identifier?.let { identifier ->
        val drugId = identifier.`$`
        val priceList = DataLayer.instance.priceList ?: return listOf()
        val allOpenPrescriptions = this?.getAllOpenPrescriptions() ?: listOf()
        return allOpenPrescriptions.filter { prescription ->
            prescription.drug.identifier?.`$`?.let { otherId ->
                drugId == otherId || priceList.getSubstitutionGroup(otherId)?.let { otherGroup ->
                    priceList.getSubstitutionGroup(drugId)?.let { group -> otherGroup == group }
                } ?: false
            } ?: false
        }
    }
    return listOf()
}

fun PrescriptionRequestType.getDrugName(): String {
    val itemsToCheck = mutableListOf<DrugMedicationType>()
    val medicinecard = DataLayer.instance.medicinecard
    medicinecard?.getDrugMedicationRows()?.let { itemsToCheck.addAll(it) }
    medicinecard?.getDoneDrugMedicationTypes()?.let { out -> out.forEach { itemsToCheck.add(it) } }
    itemsToCheck.forEach { drugMedicationType ->
        if (drugMedicationIdentifier == drugMedicationType.identifier) {
            return drugMedicationType.getDrugName()
        }
    }
    return "-"
}

fun PrescriptionRequestType.getOrderedBy(context: Context): String {
    val patientClause = context.getString(R.string.renew_orderedBy_thePatient)
    return created.by.let {
        when {
            it.authorisedHealthcareProfessional != null -> it.authorisedHealthcareProfessional.name
            it.patient != null -> patientClause
            it.other != null -> {
                val name = it.other.name.givenName + if (null != it.other.name.middleName) " " + it.other.name.middleName else ""
                return@let name + " " + it.other.name.surname
            }
            else -> context.getString(R.string.renew_orderedBy_unknown)
        }
    }
}

fun PrescriptionRequestType.getRenewRequestStatusText(): Int = when {
    prescriptionMedicationIdentifier != null -> R.string.renew_orderstatus_done
    cancelledBy != null -> R.string.renew_orderstatus_cancelled
    else -> R.string.renew_orderstatus_untreated
}

fun PrescriptionRequestType.getRecipientOfOrder(): String {
    return prescribingOrganisation?.takeIf { it.isNotEmpty() }?.get(0)?.name ?: ""
}

fun PrescriptionRequestType.isAlreadyOrdered(): Boolean = getRenewRequestStatusText() == R.string.renew_orderstatus_untreated
        && (created
        .by.patient != null || PredefinedRequestedRole.BORGER.value == created.by.role
        || PredefinedRequestedRole.VÆRGE.value == created.by.role
        || PredefinedRequestedRole.FORÆLDERMYNDIGHED.value == created.by.role
        || "Borger med handlingsfuldmagt" == created.by.role)

fun List<PrescriptionRequestType>.sortByNewestFirst(): CancelableAndDone {
    val (cancelableOrders, doneOrders) = sortIntoCancelableAndDone()
    return CancelableAndDone(
            cancelableOrders.sortedByDescending { x -> x.modified?.dateTime ?: x.created?.dateTime },
            doneOrders.sortedByDescending { x -> x.modified?.dateTime }
    )
}

fun PrescriptionRequestType.cancelPrescription(): PrescriptionRequestType {
    return copy(cancelledBy = ModificatorType(null, null, null, null, null, null))
}
