/*
 * A RenewStatus that holds the reason a renewal is blocked.
 */
package com.obnefen.medicinkortet.bll

data class BlockedForRenewal(val reason: BlockedForRenewalReason) : RenewStatus
