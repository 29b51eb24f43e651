/*
 * Bundles one medication request for confirmation with its mode, medicine card, open prescriptions
 * and optional package choice. The two getters read through the optional pair.
 */
package com.obnefen.medicinkortet.activities

import com.obnefen.medicinkortet.models.VersionedPackageStructure
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.MedicineCardType

data class RequestConfirmationObject (
    val mode: RequestConfirmationMode,
    val medicinecard: MedicineCardType?,
    val drugMedication: DrugMedicationType,
    val prescription: PrescriptionMedicationType,
    val relatedOpenPrescriptions: List<PrescriptionMedicationType>,
    val packageSizeAndNumber: PackageNumberAndQuantity?,
){
    /**
     * This is null whenever packageSizeAndNumber is null, which the init block permits only
     * outside Confirm mode.
     */
    val packageSize: VersionedPackageStructure?
        get() = packageSizeAndNumber?.packageSize

    val packageQuantity: Int?
        get() = packageSizeAndNumber?.quantity

    init {
        // In Confirm mode, construction with a null package pair throws IllegalStateException, so
        // every Confirm object holds one.
        if (mode == RequestConfirmationMode.Confirm && packageSizeAndNumber == null) {
            throw IllegalStateException("Package size and number must be set when in mode $mode")
        }
    }
}
