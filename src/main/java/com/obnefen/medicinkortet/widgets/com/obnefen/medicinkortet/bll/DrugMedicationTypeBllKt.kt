/*
 * Derives follow-up and missing-dosage indicators for medications whose drug is VKA. The follow-up
 * date is the second of exactly two follow-up dates, marked WARNING if isBeforeNow holds and
 * PLANNED otherwise; no usable date gives NONE. The dosage warning depends on getLastDosageEnd and
 * the treatment end date.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll

import com.obnefen.medicinkortet.bll.getLastDosageEnd
import com.obnefen.medicinkortet.bll.isBeforeNow
import com.obnefen.schema2typescript.javart.DateOnly

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

fun DrugMedicationType.getVKAFollowUpInfo(): VKAFollowUpInfo {
    val date = getVKAPlannedFollowUpDate()
    return if (date != null) {
        if (isBeforeNow(date.date)) {
            VKAFollowUpInfo(VKAFollowUpStatus.WARNING, date)
        } else {
            VKAFollowUpInfo(VKAFollowUpStatus.PLANNED, date)
        }
    } else VKAFollowUpInfo(VKAFollowUpStatus.NONE)
}

private fun DrugMedicationType.getVKAPlannedFollowUpDate(): DateOnly? {
    if (this.drug.isVKA) {
        val dates: List<DateOnly> = followUpDates?.date ?: emptyList()
        // Only exactly two dates yield a result; zero, one or three dates give NONE.
        if (dates.size == 2) {
            val nextPlannedDate = dates.last()
            return nextPlannedDate
        }
    }
    return null
}

fun DrugMedicationType.showNoPlannedDosageWarning() = this.drug.isVKA && lastDosageEndsBeforeTreatmentEnds()

private fun DrugMedicationType.lastDosageEndsBeforeTreatmentEnds(): Boolean {
        val lastDosageEnd = getLastDosageEnd()
        // With no last dosage end, no warning is shown.
        return if (lastDosageEnd != null) {
            val treatmentEnd = beginEndDate.treatmentEndDate
            // A missing treatment end counts as open-ended, so any dosage end is too early; equal
            // dates give false.
            if (treatmentEnd == null || treatmentEnd.date > lastDosageEnd.date) {
                true
            } else {
                false
            }
        } else {
            false
        }
}
