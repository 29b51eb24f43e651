/*
 * Launch data for LoginActivity: mode picks the fragment, and the remaining fields feed that
 * fragment or the behaviour after it is shown.
 */
package com.obnefen.medicinkortet.activities

import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.auth.keystore.KeyModel

data class LoginActivityInfo(
    val mode: LoginMode,
    val userName: String,
    val fingerprintLogin: Boolean = false,
    val guest: Boolean = false,
    val keyModel: KeyModel? = null,
    val putInBackgroundAfterShown: Boolean = false,
)
