/*
 * Error row content; with a null text, ErrorRow leaves the text untouched.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions

data class ErrorData(val text: String? = null)
