/*
 * Carries a loose prescription count and the row's click handler.
 */
package com.obnefen.medicinkortet.adapterviews.mymedicine

import android.view.View

data class LoosePrescriptionsData(
    val amountOfLoosePrescriptions: Int,
    val onClick: (View) -> (Unit)
)
