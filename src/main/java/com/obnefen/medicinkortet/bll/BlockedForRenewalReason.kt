/*
 * Sealed, so a when over blocked-renewal reasons can be exhaustive.
 */
package com.obnefen.medicinkortet.bll

sealed interface BlockedForRenewalReason
