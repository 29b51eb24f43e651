/*
 * Pairs the visible text for a renewal status with its spoken accessibility description.
 */
package com.obnefen.medicinkortet.adapterviews.renew

data class RenewStatusPresentationInfo(
        val text: String,
        val contentDescription: String
)
