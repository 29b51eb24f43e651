/*
 * Formats any Number as a String by handing it to DecimalFormatter.Format.
 */
@file:JvmName("NumberExtensionKt")

package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.extensions

import com.obnefen.medicinkortet.bll.DecimalFormatter

fun Number.format(): String = DecimalFormatter.Format.format(this)
