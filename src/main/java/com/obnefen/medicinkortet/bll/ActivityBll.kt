package com.obnefen.medicinkortet.bll

import android.content.Context
import android.os.Build
import android.os.PowerManager

fun Context.checkBatteryOptimized(): Boolean {
    val powerManager: PowerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    val packageName: String = applicationContext.packageName

    // The battery optimization check exists only from API 23 (M). Older devices report false
    // because the setting does not apply there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        !powerManager.isIgnoringBatteryOptimizations(packageName) // battery is optimized (automatic behaviour)
    } else false // battery not optimized (and doesn't matter)
}
