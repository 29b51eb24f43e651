package com.obnefen.medicinkortet.bll

import android.content.Context

import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.sortDosageStructureForResponseTypeList
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.bll.sortEmptyDosageStructureTypeList
import com.obnefen.schema2typescript.javart.DateOnly

import java.util.Calendar
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.PausedType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.EffectuationOnPrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

fun Date.isAfterNow(): Boolean = after(Date())

fun isBeforeNow(date: Date): Boolean = date.before(Date())

// A DateOnly is midnight at the start of its day. A start date is after today only from the next
// day on, and an end date includes its whole day, so a treatment ending today is not yet past.
private fun DateOnly.startsAfterToday(): Boolean = date.isAfterNow()

private fun DateOnly.endedBeforeToday(): Boolean = isBeforeNow(date.plusOneDay())

private fun Date.plusOneDay(): Date = Calendar.getInstance().apply { time = this@plusOneDay; add(Calendar.DAY_OF_MONTH, 1) }.time

fun DrugMedicationType.getDrugName(): String = drug.getDrugName()

fun DrugMedicationType.getFormText(): String = drug.getFormText()

fun DrugMedicationType.getDrugStrength(): String = drug.formatStrength()

fun DrugMedicationType.getDrugDosage(context: Context): String = getDosageTextFormatted(context)

/**
 * The ATC text names the active substance, e.g. "Paracetamol" for N02BE01.
 */
fun DrugMedicationType.getActiveSubstances(): String = drug.atc?.text ?: "-"

fun DrugMedicationType.getAtcCode(): String = drug.atc?.code?.`$` ?: "-"

/**
 * The text of the coded indication, else the free text; "-" when there is neither.
 */
fun DrugMedicationType.getIndicationText(): String = indication.text ?: indication.freeText ?: "-"

fun DrugMedicationType.getReimbursementClauseString(): String? = reimbursementClause?.value

fun DrugMedicationType.getTreatmentStartDate(): String = StringUtils.formatDate(beginEndDate.treatmentStartDate?.date)

fun DrugMedicationType.getTreatmentStopDate(): String = StringUtils.formatDate(beginEndDate.treatmentEndDate?.date)

fun DrugMedicationType.isFuture(): Boolean = beginEndDate.treatmentStartDate?.startsAfterToday() ?: false

fun DrugMedicationType.isPast(): Boolean = beginEndDate.treatmentEndDate?.endedBeforeToday() ?: false

// The periods that have a dosage, as start and end, in start order: the dosage structures, or else
// the period of the free text or of the schema in the local system. An end of null means the
// dosage goes on. Empty structures are periods without dosage and are not among them.
private fun DrugMedicationType.getDosagePeriods(): List<Pair<DateOnly?, DateOnly?>> {
    val structures = sortDosageStructureForResponseTypeList(dosage.structures?.structure)
    val freeText = dosage.freeText
    val schema = dosage.administrationAccordingToSchemaInLocalSystem
    return when {
        structures.isNotEmpty() -> structures.map { it.startDate to it.endDate }
        freeText != null -> listOf(freeText.startDate to freeText.endDate)
        schema != null -> listOf(schema.startDate to schema.endDate)
        else -> emptyList()
    }
}

/**
 * The end of the last dosage period, or null when there is no dosage or the last one goes on.
 */
fun DrugMedicationType.getLastDosageEnd(): DateOnly? = getDosagePeriods().lastOrNull()?.second

fun DrugMedicationType.formatDosageStart(): String = StringUtils.formatDate(getDosagePeriods().firstOrNull()?.first?.date)

fun DrugMedicationType.formatDosageEnd(): String = StringUtils.formatDate(getLastDosageEnd()?.date)

fun DrugMedicationType.isFutureDosage(): Boolean = getDosagePeriods().firstOrNull()?.first?.startsAfterToday() ?: false

fun DrugMedicationType.isPastDosage(): Boolean = getLastDosageEnd()?.endedBeforeToday() ?: false

/**
 * True when there is no dosage at all, or when an empty dosage structure covers today.
 */
fun DrugMedicationType.isEmptyDosage(): Boolean =
    getDosagePeriods().isEmpty() || sortEmptyDosageStructureTypeList(dosage.structures?.emptyStructure).any {
        it.startDate?.startsAfterToday() != true && it.endDate?.endedBeforeToday() != true
    }

// A pause without from date runs from when it was registered; a to date includes its whole day.
private val PausedType.start: Date
    get() = fromDateTime ?: fromDate?.date ?: dateTime

private val PausedType.end: Date?
    get() = toDateTime ?: toDate?.date?.plusOneDay()

private fun PausedType.isAdvanced(): Boolean = fromDate != null || fromDateTime != null || toDate != null || toDateTime != null

private fun PausedType.hasEnded(): Boolean = end?.let { isBeforeNow(it) } ?: false

fun DrugMedicationType.isPaused(): Boolean = paused?.let { !it.start.isAfterNow() && !it.hasEnded() } ?: false

/**
 * A pause with dates gets a notice until it has ended.
 */
fun hasAdvancedPauseAndShouldHaveText(dm: DrugMedicationType): Boolean = dm.paused?.let { it.isAdvanced() && !it.hasEnded() } ?: false

/**
 * The badge marks a pause that is planned but has not started, while the status still shows the
 * drug as not paused.
 */
fun hasAdvancedPauseAndShouldHaveBadge(dm: DrugMedicationType): Boolean = dm.paused?.let { it.isAdvanced() && it.start.isAfterNow() } ?: false

fun hasAdvancedPauseString(dm: DrugMedicationType, context: Context): String {
    val paused = dm.paused ?: return ""
    val from = StringUtils.formatDate(paused.start)
    val to = paused.toDateTime ?: paused.toDate?.date
    return if (to != null) context.getString(R.string.myMedicine_pause_from_to, from, StringUtils.formatDate(to))
    else context.getString(R.string.myMedicine_pause_from, from)
}

fun DrugMedicationType.getDrugMedicationState(): DrugMedicationState = DrugMedicationState.getType(this)

/**
 * The latest effectuation, by its date, over all prescriptions of the drug medication.
 */
fun DrugMedicationType.getMostRecentEffectuationOnPrescription(): EffectuationOnPrescriptionMedicationType? =
    prescriptionMedication?.mapNotNull { it.effectuation }?.flatten()?.maxByOrNull { it.dateTime }

fun getRelatedPrescriptionsFromDrugMedicationType(dm: DrugMedicationType): List<PrescriptionMedicationType> =
    dm.prescriptionMedication ?: emptyList()

fun hasOpenPrescriptionsToString(dm: DrugMedicationType, context: Context): String =
    StringUtils.boolToString(context, dm.prescriptionMedication?.any { it.isOpenPrescription() })

fun hasNegativeConsentString(dm: DrugMedicationType, context: Context): String =
    StringUtils.boolToString(context, dm.hasNegativeConsent != null)

fun mayBeSubstituted(dm: DrugMedicationType, context: Context): String =
    StringUtils.boolToString(context, dm.substitutionAllowed)
