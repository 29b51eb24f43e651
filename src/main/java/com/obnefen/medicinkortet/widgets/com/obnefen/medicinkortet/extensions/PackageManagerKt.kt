/*
 * Returns an installed package's versionName, or "-" when the name is null, the package is not
 * found, or it has no version name.
 */
@file:JvmName("PackageManagerKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions

import android.content.pm.PackageManager

fun PackageManager.getPackageVersion(packageName: String?): String {
    if (packageName == null) return "-"
    return try {
        getPackageInfo(packageName, 0)?.versionName ?: "-"
    } catch (e: PackageManager.NameNotFoundException) {
        "-"
    }
}
