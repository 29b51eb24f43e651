/*
 * Implemented by activities; only when logoutWhenUserIsInactive is true does the handler time them
 * out.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities

interface InactivityTracking {
    val logoutWhenUserIsInactive: Boolean
}
