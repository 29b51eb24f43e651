/*
 * Applies f to a valid Expected's value; an invalid one yields failed with its error.
 */
package com.obnefen.medicinkortet.auth.keystore.keyserver

import com.bravolor.android.kotlin.base.patterns.Expected

fun <T, U> Expected<T>.transformWith(f: (T) -> U): Expected<U> = if (isValid()) {
    Expected.Companion.success(f(value))
} else Expected.Companion.failed(error!!)
