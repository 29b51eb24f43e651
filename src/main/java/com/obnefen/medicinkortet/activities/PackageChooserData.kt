package com.obnefen.medicinkortet.activities

import android.os.Parcelable

import com.obnefen.medicinkortet.models.VersionedPackageStructure

import kotlinx.parcelize.Parcelize

/**
 * @param packageSizes All package choices available for user selection
 * @param defaultQuantityChoice The current quantity this choice UI will default to
 * @param defaultPackageChoice If set, this package should be preselected by default
 */
@Parcelize
data class PackageChooserData(
    val drugMedication: Long,
    val prescription: Long,
    val relatedOpenPrescriptions: List<Long>,
    val drugName: String,
    val packageSizes: List<VersionedPackageStructure>,
    val defaultQuantityChoice: Int,
    val defaultPackageChoice: VersionedPackageStructure?
) : Parcelable
