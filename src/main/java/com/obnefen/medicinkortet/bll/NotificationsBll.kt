/*
 * Reads the guest-login extra; a null intent or an absent extra gives false.
 */
package com.obnefen.medicinkortet.bll

import android.content.Intent

fun Intent?.getGuestUserBoolean(): Boolean {
    return this?.getBooleanExtra("intent.guestLogin", false) ?: false
}
