package com.obnefen.schema2typescript.javart

import java.util.Date

/**
 * A calendar day without a time of day, held as local midnight of that day so that the app's
 * date formats show the same day.
 */
data class DateOnly(val date: Date) {

    /**
     * Date(0) is the epoch instant, which is local midnight only in zones at UTC.
     */
    companion object {
        /** Placeholder day used by the models' empty values. */
        val empty: DateOnly = DateOnly(Date(0))
    }
}
