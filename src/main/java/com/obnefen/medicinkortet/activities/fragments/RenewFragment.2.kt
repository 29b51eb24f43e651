package com.obnefen.medicinkortet.activities.fragments

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.adapterviews.renew.RenewStatusPresentationInfo
import com.obnefen.medicinkortet.bll.BlockedForRenewal
import com.obnefen.medicinkortet.bll.BlockedForRenewalAtc
import com.obnefen.medicinkortet.bll.BlockedForRenewalDispensationClause
import com.obnefen.medicinkortet.bll.BlockedForRenewalUnexpected
import com.obnefen.medicinkortet.bll.DoseDispensed
import com.obnefen.medicinkortet.bll.Invalid
import com.obnefen.medicinkortet.bll.PrivateMarked
import com.obnefen.medicinkortet.bll.RenewStatus
import com.obnefen.medicinkortet.bll.Renewable
import com.obnefen.medicinkortet.bll.RenewalNotSupportedReason
import com.obnefen.medicinkortet.bll.Requested
import com.obnefen.medicinkortet.bll.getDrugName

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType

/**
 * Returns the view itself so a call can be chained right after a view is built or found.
 */
fun View.accessibilityFocus(): View {
    // Send an accessibility gain event
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    // The selected event follows the focus action so that screen readers announce the view as well
    // as moving focus to it.
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)

    return this
}

/**
 * Maps every status to a short button label plus a spoken description that includes the drug name.
 * The drug name is looked up even for statuses whose text might not need it.
 */
fun RenewStatus.getShortPresentationInfo(context: Context, drugMedication: DrugMedicationType): RenewStatusPresentationInfo {
    val drugName = drugMedication.getDrugName()

    return when (this) {
        is Renewable -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button),
                context.getString(R.string.renew_button_accesibility, drugName))
        is Requested -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_requested),
                context.getString(R.string.renew_button_requested_accessibility, drugName))
        is BlockedForRenewal -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_blacklisted),
                context.getString(R.string.renew_button_blacklisted_accessibility, drugName))
        is DoseDispensed -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_dose_dispensed),
                context.getString(R.string.renew_button_dose_dispensed_accessibility, drugName))
        is PrivateMarked -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_private),
                context.getString(R.string.renew_button_private_accessibility, drugName))
        is Invalid -> RenewStatusPresentationInfo(
                context.getString(R.string.renew_button_error),
                context.getString(R.string.renew_button_error_accessibility, drugName))
    }
}

/**
 * Renewable, Requested, DoseDispensed and PrivateMarked are matched by equality, so they must stay
 * singleton objects. BlockedForRenewal and Invalid carry a reason. An exhaustive when is needed so
 * that a new status fails to compile.
 */
fun RenewStatus.getLongPresentationString(context: Context): String = when (this) {
    // A renewable drug has no reason to explain, so the long text covers a case the detail screen
    // does not normally expect.
    Renewable -> context.getString(R.string.renew_reason_unexpected_renewable)
    Requested -> context.getString(R.string.renew_reason_requested)
    is BlockedForRenewal -> when (this.reason) {
        is BlockedForRenewalAtc -> context.getString(R.string.renew_reason_blocked_by_atc)
        is BlockedForRenewalDispensationClause -> context.getString(R.string.renew_reason_blocked_by_dispensation_clause)
        is BlockedForRenewalUnexpected -> context.getString(R.string.renew_reason_blocked_currently_not_available)
    }
    DoseDispensed -> context.getString(R.string.renew_reason_dose_dispensed)
    PrivateMarked -> context.getString(R.string.renew_reason_private)
    is Invalid -> when (this.reason) {
        // Each RenewalNotSupportedReason needs its own branch, because an expression when over an
        // enum must be exhaustive.
        RenewalNotSupportedReason.Unexpected -> context.getString(R.string.renew_reason_data_not_ready)
        RenewalNotSupportedReason.NoPrescriptions -> context.getString(R.string.renew_reason_no_prescriptions)
        RenewalNotSupportedReason.NotOfficial -> context.getString(R.string.renew_reason_not_official_drug)
    }
}
