/*
 * Groups an eight-character string into space-separated pairs; strings of any other length come
 * back unchanged and untrimmed.
 */
@file:JvmName("StringExtentionKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions

fun String.asPhoneNumber(): String {
    val trimmedString = trim()
    if (trimmedString.length != 8) {
        return this
    }

    var result = ""
    // For example, " 12345678" becomes "12 34 56 78 ", with a space after every second character,
    // including the last.
    for ((index, char) in trimmedString.withIndex()) {
        result += "$char"
        if ((index + 1) % 2 == 0) {
            result += " "
        }
    }

    return result
}
