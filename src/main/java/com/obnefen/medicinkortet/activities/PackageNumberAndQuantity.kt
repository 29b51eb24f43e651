/*
 * Holds a quantity together with the package it applies to.
 */
package com.obnefen.medicinkortet.activities

import com.obnefen.medicinkortet.models.VersionedPackageStructure

data class PackageNumberAndQuantity(
    val quantity: Int,
    val packageSize: VersionedPackageStructure,
)
