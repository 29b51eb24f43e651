/*
 * Passes an Expected's error to action only if flagged as error and non-null.
 */
package com.obnefen.medicinkortet.extensions

import com.bravolor.android.kotlin.base.patterns.Expected

fun <T> Expected<T>.useError(action: (Throwable) -> Unit) {
    val error = this.error
    if (this.isError && error != null) {
        action(error)
    }
}
