package com.obnefen.medicinkortet.auth

import com.auth0.android.jwt.JWT
import com.obnefen.medicinkortet.utils.tpa.AppMonitoring
import java.util.Locale
import kotlin.text.Regex

/**
 * Extracts the username from the CN part of a subject dn, or "-" if there is none
 */
fun parseUsernameExpression(subjectDn: String?): String {
    if (subjectDn.isNullOrEmpty()) return "-"

    // Captures everything between "CN=" and "+serialnumber"; greedy, so with several
    // "+serialnumber" parts it stops at the last one.
    val regex = Regex("CN=(.+)\\+serialnumber")
    val matchResult = regex.find(subjectDn)
    val groups = matchResult?.groupValues
    return if (groups?.size == 2) groups[1] else "-"
}

fun cprFromToken(token: String): String {
    val jwt = JWT(token)
    val cpr = jwt.getClaim("cpr").asString()

    // A missing claim is tracked for monitoring but still yields "-" instead of failing.
    if (cpr == null) {
        AppMonitoring.trackEvent("Claim cpr not found")
    }

    return cpr ?: "-"
}

fun userNameFromToken(token: String): String {
    // full name claim from the id token; missing names and pseudonyms show as "-"
    val jwt = JWT(token)
    return jwt.getClaim("fullName").asString()?.let {
        // Compared upper-cased with the root locale, so "pseudonym" in any case maps to "-".
        if (it.toUpperCase(Locale.ROOT) == "PSEUDONYM") "-" else it
    } ?: "-"
}
