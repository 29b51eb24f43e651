/*
 * Follow-up states: planned date ahead, overdue date, or none.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll

enum class VKAFollowUpStatus {
    PLANNED,
    WARNING,
    NONE
}
