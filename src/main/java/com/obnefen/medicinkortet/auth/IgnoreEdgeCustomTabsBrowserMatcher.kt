package com.obnefen.medicinkortet.auth

import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserMatcher

/**
 * Accepts every browser except Microsoft Edge when it would be used as a custom tab.
 */
class IgnoreEdgeCustomTabsBrowserMatcher : BrowserMatcher {
    override fun matches(b: BrowserDescriptor): Boolean {
        // Only Edge used as a custom tab is rejected; Edge launched as a plain browser still
        // matches.
        return !(b.useCustomTab && b.packageName == "com.microsoft.emmx")
    }
}
