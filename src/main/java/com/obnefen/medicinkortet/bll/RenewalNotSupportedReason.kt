/*
 * Three reason constants whose ordinals follow declaration order, so reordering them changes
 * ordinal values.
 */
package com.obnefen.medicinkortet.bll

enum class RenewalNotSupportedReason {
    NotOfficial,
    NoPrescriptions,
    Unexpected
}
