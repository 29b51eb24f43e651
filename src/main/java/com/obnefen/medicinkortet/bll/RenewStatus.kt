/*
 * Sealed renewal status; isRenewable is true only when compared equal to the Renewable singleton.
 */
package com.obnefen.medicinkortet.bll

sealed interface RenewStatus {
    fun isRenewable(): Boolean = this == Renewable
}
