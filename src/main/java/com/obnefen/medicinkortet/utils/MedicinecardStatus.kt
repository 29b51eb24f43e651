/*
 * Maps the integer codes 0, 1 and 2 onto the three card states, and any other value, including
 * null, to null.
 */
package com.obnefen.medicinkortet.utils

enum class MedicinecardStatus
{
    INVALID_MEDICINECARD,
    OUTDATED_MEDICINECARD,
    IN_TREATMENT;
    
    companion object {
        fun fromInteger(x: Int?) = when(x) {
            0 -> INVALID_MEDICINECARD
            1 -> OUTDATED_MEDICINECARD
            2 -> IN_TREATMENT
            else -> null
        } 
    }
}
