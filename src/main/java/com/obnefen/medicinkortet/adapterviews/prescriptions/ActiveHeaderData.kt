/*
 * Holds a header text resource id and an optional plural count.
 */
package com.obnefen.medicinkortet.adapterviews.prescriptions

data class ActiveHeaderData(val string: Int, val count: Int? = null)
