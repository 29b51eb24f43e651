/*
 * Holds the header's text resource id and an optional plural count.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

data class DoneHeaderData(val stringRes: Int, val count: Int? = null)
