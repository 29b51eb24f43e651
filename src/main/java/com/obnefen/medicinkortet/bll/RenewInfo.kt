/*
 * Groups a prescription with its candidate packages and the user's chosen package and quantity.
 */
package com.obnefen.medicinkortet.bll

import com.obnefen.medicinkortet.models.VersionedPackageStructure

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType

/**
 * By default no package is selected and the quantity is one.
 */
data class RenewInfo(
    val packages: List<VersionedPackageStructure>,
    val prescription: PrescriptionMedicationType,
    val selectedPackage: VersionedPackageStructure? = null,
    val selectedQuantity: Int = 1
)
