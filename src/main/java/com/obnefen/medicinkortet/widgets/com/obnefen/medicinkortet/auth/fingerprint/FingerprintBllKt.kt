/*
 * Decides whether fingerprint authentication can be offered. The public extension checks the API
 * level and the fingerprint permission, then fetches the fingerprint and keyguard services. It
 * hands them to a private helper that requires a secure keyguard, detected hardware and at least
 * one enrolled fingerprint.
 */
@file:JvmName("FingerprintBllKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.fingerprint

import android.Manifest
import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import timber.log.Timber

/**
 * Whether fingerprints can be asked - not necessarily used
 *
 * The first checks for sdk-version, then to KeyguardManager / fingerprintManger can not be null
 */
fun Context.canUseFingerprint(): Boolean {
    if (!isFingerprintApiOk()) return false
    // Checked before the services are touched; without the grant the result is false and nothing
    // is logged.
    if (checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED)
        return false


    return try {
        canUseFingerprint(getSystemService(FingerprintManager::class.java),
                getSystemService(KeyguardManager::class.java))
    } catch (e: SecurityException) {
        // A SecurityException is logged and reported as unavailable, just like missing hardware.
        Timber.e(e, "Fingerprintbll: Security exception in can use fingerprint")
        false
    }
}

fun isFingerprintApiOk(): Boolean {
    return Build.VERSION.SDK_INT >= 23
}

@TargetApi(23)
@Throws(SecurityException::class)
private fun canUseFingerprint(fingerprintManager: FingerprintManager?, keyguardManager: KeyguardManager?): Boolean {
    if (keyguardManager == null || !keyguardManager.isKeyguardSecure) return false
    if (fingerprintManager == null) return false
    if (!fingerprintManager.isHardwareDetected) return false
    if (!fingerprintManager.hasEnrolledFingerprints()) return false
    return true
}
