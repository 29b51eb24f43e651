/*
 * Blocked-renewal reason carrying the dispensation clause that caused it.
 */
package com.obnefen.medicinkortet.bll

data class BlockedForRenewalDispensationClause(val dispensationClause: String) : BlockedForRenewalReason
