/*
 * Adds two extensions for Android's accessibility service: one fetches the AccessibilityManager
 * from a Context, and one reports whether TalkBack-style screen reading is active.
 */
@file:JvmName("AccessibilityManagerKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * True only when accessibility is enabled and touch exploration is also on.
 */
val AccessibilityManager.isTalkbackEnabled: Boolean
    get() = isEnabled && isTouchExplorationEnabled

/**
 * getAccessibilityService returns the AccessibilityManager system service of the Context.
 */
fun Context.getAccessibilityService(): AccessibilityManager {
    return this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
