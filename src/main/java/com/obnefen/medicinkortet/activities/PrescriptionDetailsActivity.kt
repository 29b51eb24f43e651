/*
 * Shows one prescription medication record, held in the inherited data, on a detail screen with an
 * Up button in the toolbar. The binding is built from the function that createBinding returns, and
 * useBinding sets up the toolbar and then calls setupDetails to fill every view from data. The
 * remaining amount is shown at once when it is already at hand. Otherwise a progress bar stays up
 * while a block passed to launchInUi fetches it through DataLayer, and fault codes are turned into
 * readable reasons by translateResidualFault.
 */
package com.obnefen.medicinkortet.activities

import android.view.LayoutInflater
import android.view.MenuItem
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.bll.DecimalFormatter
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.bll.getFormText
import com.obnefen.medicinkortet.bll.getEffectuationsLeftLong
import com.obnefen.medicinkortet.bll.getReiterationsText
import com.obnefen.medicinkortet.bll.hasReimbursementClause
import com.obnefen.medicinkortet.bll.hasResidual
import com.obnefen.medicinkortet.bll.isDoseDispensed
import com.obnefen.medicinkortet.bll.isResidualReady
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerCoroutines
import com.obnefen.medicinkortet.databinding.ActivityPrescriptionDetailsBinding
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.utils.fonts_and_strings.StringUtils
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.BaseActivityWithData
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import java.text.DecimalFormat

class PrescriptionDetailsActivity : BaseActivityWithData<ActivityPrescriptionDetailsBinding, PrescriptionMedicationType>(
        true
) {
    /**
     * Hands back the generated inflate function as a reference, not a built binding, so inflation
     * happens wherever that function is called with an inflater.
     */
    override fun createBinding(): (LayoutInflater) -> ActivityPrescriptionDetailsBinding {
        return ActivityPrescriptionDetailsBinding::inflate
    }

    /**
     * setSupportActionBar must run before supportActionBar is used, since that property is null
     * until a toolbar is attached and the apply block would then be skipped.
     */
    override fun useBinding() {


        binding.toolbar.setTitle(R.string.prescription_detail_active_title)
        setSupportActionBar(binding.toolbar)

        getString(R.string.prescription_detail_active_title)
        // Show the Up button in the action bar.
        supportActionBar?.apply {
            title = null
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_36dp)
            setHomeActionContentDescription(R.string.home_action_content_Description)
        }


        binding.myPrescriptionAppBarLayout.isClickable = false
        binding.toolbar.isClickable = false

        setupDetails()

    }

    /**
     * Expression body over binding.apply, so every view name resolves against the binding. The
     * when takes the first dispensing kind that is set, in the order single, reiterated,
     * dose-dispensed, and if none is set the package fields keep their layout state.
     */
    private fun setupDetails() = binding.apply {

        prescriptionDetailDrugname.text = data.drug.getDrugName()
        prescriptionDetailForm.text = data.drug.getFormText().capitalize()
        prescriptionDetailStrength.text = data.drug.formatStrength()

        prescriptionDetailIsDosisDispensated.setText(data.isDoseDispensed())

        // The pattern "0.#" prints at most one decimal digit, so 2.0 shows as "2" and 2.5 as
        // "2.5".
        val numberFormatter = DecimalFormat("0.#")     // Formats the package quantity without decimals

        // Handle first shared fields (shared for singleDispensing and reiterationDispensing)
        when {
            data.singlePrescriptionDispensing != null -> {
                prescriptionDetailPackageSize.text = data.singlePrescriptionDispensing?.packageSize?.packageSizeText ?: ""
                prescriptionDetailQuantity.text = numberFormatter.format(data.singlePrescriptionDispensing?.packageQuantity)
            }
            data.reiteratedPrescriptionDispensing != null -> {
                prescriptionDetailPackageSize.text = data.reiteratedPrescriptionDispensing?.packageSize?.packageSizeText ?: ""
                prescriptionDetailQuantity.text = numberFormatter.format(data.reiteratedPrescriptionDispensing?.packageQuantity)

                // Only the reiterated branch shows the iteration interval views, so for the other
                // kinds they stay as the layout defines them.
                prescriptionDetailIterationintervalLabel.visible()
                prescriptionDetailIterationinterval.visible()
                prescriptionDetailIterationinterval.text = data.getReiterationsText(root.context)
            }
            data.doseDispensedDispensing != null -> {
                // Dose-dispensed records have no package size or quantity here, so both labels and
                // values are hidden.
                prescriptionDetailPackageSizeLabel.gone()
                prescriptionDetailPackageSize.gone()

                prescriptionDetailQuantityLabel.gone()
                prescriptionDetailQuantity.gone()
            }
        }

        prescriptionDetailResidualLabel.visible()
        // Both isResidualReady and hasResidual must hold to show the value at once. Otherwise the
        // text is hidden and the progress bar stays up until the fetch below finishes.
        if (isResidualReady && data.hasResidual()) {
            prescriptionDetailResidual.visible()
            prescriptionDetailResidualProgressBar.gone()
            prescriptionDetailResidual.text = data.getEffectuationsLeftLong()
        } else {
            prescriptionDetailResidual.gone()
            prescriptionDetailResidualProgressBar.visible()

            launchInUi("Get Residual") { context ->

                val userInfo = MainActivity.userInfo ?: return@launchInUi
                val residualResult = DataLayer.instance.fetchResidual(context, userInfo, data.identifier)

                // The progress bar is swapped for the text with "-" as a default. A valid result
                // or a recognised error then overwrites it.
                prescriptionDetailResidual.visible()
                prescriptionDetailResidualProgressBar.gone()
                prescriptionDetailResidual.text = "-"

                if (residualResult.isValid()) {
                    // The fetched residual amount is shown; without a residual record "-" stays.
                    val residuals = residualResult.value
                    // Only the first residual in the list is used, shown as the formatted amount,
                    // its unit text and " tilbage".
                    residuals.firstOrNull()?.let { prescriptionDetailResidual.text = DecimalFormatter.format(it.residualAmount) + " " + it.unitText + " tilbage" }
                }

                // Only a DataLayerError changes the text, so any other error leaves "-" in place.
                residualResult.useError { error ->
                    if (error is DataLayerCoroutines.DataLayerError) {
                        prescriptionDetailResidual.text = translateResidualFault(error.code)
                    }
                }

            }
        }

        // Handle created (sender)
        prescriptionDetailCreatedBy.text = StringUtils.formatDate(data.created.dateTime)
        prescriptionDetailOrganization.text = data.created.by.organisation?.name
        // A missing issuer shows "-", while a missing organisation passes null to the TextView and
        // so shows as empty.
        prescriptionDetailIssuer.text = data.created.by.authorisedHealthcareProfessional?.name ?: "-"

        prescriptionDetailMayBeSubstituted.text = StringUtils.boolToString(root.context, data.substitutionAllowed)

        // Without a reimbursement clause, both the label and the value are hidden rather than left
        // blank.
        if (data.hasReimbursementClause()) {
            prescriptionDetailGrantsClause.text = data.reimbursementClause?.value?.capitalize()
        } else {
            prescriptionDetailGrantsClauseLabel.gone()
            prescriptionDetailGrantsClause.gone()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {


        // For the action bar (menu).
        val id = item.itemId
        // Up simply finishes the activity, which returns to whatever screen lies beneath it in the
        // back stack. Every other item goes to the superclass.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    // Maps a residual fault code from the server to a readable reason
    fun translateResidualFault(faultCode: Int?): String {
        // Codes are matched exactly, so a null code or any code not listed, such as 551, gives
        // REASON_UNKNOWN.
        return when (faultCode) {
            547 -> getString(R.string.REASON_NOT_OPEN_PRESCRIPTION)
            550 -> getString(R.string.REASON_NOT_MEDICINE_PRICE_PACKAGE)
            546 -> getString(R.string.REASON_DIFFERENT_UNITS)
            548 -> getString(R.string.REASON_DOSAGE_DISPENSED)
            549 -> getString(R.string.REASON_NOT_MEDICINE_PRICE_DRUG)
            582 -> getString(R.string.REASON_NONE)
            else -> getString(R.string.REASON_UNKNOWN)
        }
    }

}
