/*
 * Blocked-renewal reason carrying the atc string that caused the block.
 */
package com.obnefen.medicinkortet.bll

data class BlockedForRenewalAtc(val atc: String) : BlockedForRenewalReason
