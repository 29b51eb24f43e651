/*
 * Builds a log line listing every installed browser as package, version and custom-tab flag,
 * comma-separated, or "-" when none.
 */
package com.obnefen.medicinkortet.auth

import android.content.Context
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector

fun BrowserDescriptor.logString() = "$packageName:$version:useCustomTab=$useCustomTab"

fun browsers(ctx: Context): String {
    val browsers = BrowserSelector.getAllBrowsers(ctx)
    return if (browsers.isEmpty()) "-" else {
        browsers.map { it.logString() }.reduce { acc, s -> "$acc, $s" }
    }
}
