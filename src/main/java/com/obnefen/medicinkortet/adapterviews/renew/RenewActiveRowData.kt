/*
 * Holds the display strings for one active-drug row, and a non-null onPressed callback is what
 * makes renewal possible, via isRenewPossible.
 */
package com.obnefen.medicinkortet.adapterviews.renew

data class RenewActiveRowData(
    val drugName: String,
    val form: String,
    val strength: String,
    val activeSubstances: String,
    val recentlyEffectuatedDrug: String?,
    val indication: String,
    val renewStatusTitleInfo: RenewStatusPresentationInfo,
    val renewStatusDetailedDescription: String?,
    val onPressed: (() -> Unit)?,
) {
    val isRenewPossible: Boolean get() = this.onPressed != null
}
