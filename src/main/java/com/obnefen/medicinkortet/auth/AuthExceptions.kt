/*
 * Shared exception instances used as failure reasons for auth. Each is created once, so its stack
 * trace records where this object was initialised, not where it is thrown.
 */
package com.obnefen.medicinkortet.auth

object AuthExceptions {
    val noRefreshTokenError = Exception("No refresh token, you are properly not logged in")
    val unknownError = Exception("Something weirdly wrong has happened")
    val failedEncryption = Exception("Could not encrypt via the given key and data")
    val missingKeyIdInStorage = Exception("the keyid was not stored on the device")
    val missingRefreshTokenInStorage = Exception("the refresh token was not stored on the device")
    val badKeyOrEncryption = Exception("the refresh token cannot be decrypted, so its properly broken or the key is corrupted")
    val noUsableBrowserFoundException = Exception("No browser found for login")
}
