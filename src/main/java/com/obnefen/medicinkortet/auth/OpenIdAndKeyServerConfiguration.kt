/*
 * Holds the OpenID client settings and key server address that drive login, restore and relogin
 * checks.
 */
package com.obnefen.medicinkortet.auth

import android.net.Uri

data class OpenIdAndKeyServerConfiguration(

    val newLoginConfig: Boolean,
    val reloginAllowed: Boolean,

    val clientId: String,

    val scopes: List<String>,

    val redirectUrl: Uri,

    val discoveryUrl: Uri,

    val keyServer: String,
    val additionalParams: Map<String, String>
)
