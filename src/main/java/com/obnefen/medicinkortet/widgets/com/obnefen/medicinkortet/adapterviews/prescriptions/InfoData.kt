/*
 * Info row content: its text and the action run when tapped.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.adapterviews.prescriptions

data class InfoData(val text: String, val callback: (Unit) -> Unit)
