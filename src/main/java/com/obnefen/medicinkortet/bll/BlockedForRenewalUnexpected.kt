/*
 * Blocked-renewal reason for any other case, described by free text.
 */
package com.obnefen.medicinkortet.bll

data class BlockedForRenewalUnexpected(val cause: String) : BlockedForRenewalReason
