/*
 * Pairs a follow-up status with an optional date and renders it as Danish display text, using one
 * shared long date format.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll

import com.obnefen.schema2typescript.javart.DateOnly

import java.text.DateFormat

class VKAFollowUpInfo(val status: VKAFollowUpStatus, val date: DateOnly? = null) {
    companion object {
        private val format = DateFormat.getDateInstance(DateFormat.LONG)!!
    }

    fun toPresentationString(forAccessibility: Boolean): String {
        // Info built as NONE without a date fails here with IllegalStateException, before the
        // status is checked.
        checkNotNull(date) { "Date must be set to get presentation string"}
        // Screen-reader text spells out "den" instead of the abbreviation "d.".
        val formattedDate = (if(forAccessibility) "den " else "d. ") + format.format(date.date)
        return when(status) {
            VKAFollowUpStatus.PLANNED -> "Planlagt til $formattedDate"
            VKAFollowUpStatus.WARNING -> "Overskredet $formattedDate"
            else -> {
                throw UnsupportedOperationException("Presentation string is not supported for $status")
            }
        }
    }
}
