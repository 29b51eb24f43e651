/*
 * Declares an empty AccessibilityManager class with no members.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions

class AccessibilityManager {
}
