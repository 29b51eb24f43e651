/*
 * RenewStatus for an unsupported renewal, carrying the RenewalNotSupportedReason.
 */
package com.obnefen.medicinkortet.bll

data class Invalid(val reason: RenewalNotSupportedReason) : RenewStatus
