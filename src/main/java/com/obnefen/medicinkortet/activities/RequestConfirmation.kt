/*
 * Runs the screen that sends a prescription renewal request and shows how it went. useBinding
 * fills in the drug details and then takes one of two paths. If open prescriptions already exist,
 * it shows the refusal view straight away. Otherwise it looks up the organisation for renewal and
 * passes it to requestRenewal, which builds and sends the order. Success, failure and refusal each
 * flip the ViewFlipper from the waiting child to the result child, while an expired login opens an
 * ErrorDialog instead. requestWasASuccess and orderBody record a sent order, and the OK button,
 * the cancel button and onStop read them to decide whether to reload orders, cancel the order or
 * just close.
 */
package com.obnefen.medicinkortet.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravolor.android.kotlin.base.patterns.Expected
import com.bravolor.android.kotlin.base.patterns.ExpectedFailed
import com.bravolor.android.kotlin.base.patterns.ExpectedSuccess
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.adapters.SimpleActivePrescriptionAdapter
import com.obnefen.medicinkortet.bll.formatStrength
import com.obnefen.medicinkortet.bll.getDrugName
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.data.DataLayerCoroutines
import com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationWithViewFlipperBinding
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.server.OrderPrescriptionHelper
import com.obnefen.medicinkortet.utils.listhelpers.MedicinecardDividerItemDecoration
import com.obnefen.medicinkortet.utils.widgets.ErrorDialog
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.BaseActivityWithData
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.server.UserInfo
import io.codetail.animation.ViewAnimationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.CreatedPrescriptionRequestType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrescriptionMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4.DrugMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.OrganisationType
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Show the process of contacting the server to the user and display the result.
 */

class RequestConfirmation : BaseActivityWithData<ActivityRequestconfirmationWithViewFlipperBinding, RequestConfirmationObject>(true),
    ViewTreeObserver.OnPreDrawListener {

    companion object {
        /**
         * Length of the circular reveal in milliseconds; it is converted to Long when it is set on
         * the animator.
         */
        private const val ANIMATION_DURATION = 1500
    }
    override fun createBinding(): ((LayoutInflater) -> ActivityRequestconfirmationWithViewFlipperBinding) {
        return ActivityRequestconfirmationWithViewFlipperBinding::inflate
    }

    /**
     * Order returned by the server after a successful request. It is null before any reply and
     * after a failure, and orderId reads from it when the cancel button is tapped.
     */
    var orderBody: CreatedPrescriptionRequestType? = null
    /**
     * True only from a successful order until closing through the OK path. The OK button and
     * onStop use it to decide whether orders are reloaded and RESULT_OK is set.
     */
    var requestWasASuccess: Boolean = false
    /**
     * Falls back to -1 when no order body is stored.
     */
    val orderId: Long
        get() {
            return orderBody?.identifier ?: -1L
        }

    val dataLayer by lazy { DataLayer.instance }


    /**
     * Read from the window's decor view on every access, so adding and removing the pre-draw
     * listener both go to whichever observer is current at that moment.
     */
    private val viewTreeObserver: ViewTreeObserver
        get() {
            val rootView = this@RequestConfirmation.window.decorView
            return rootView.viewTreeObserver
        }

    /**
     * setupViews runs first so the flipper animations and the OK button exist before any result
     * can appear. The pre-draw listener is added last, so the reveal waits until the laid-out
     * views are about to be drawn.
     */
    override fun useBinding() {
        setupViews()
        // Positional destructuring of the screen's data: it takes components one, three and four,
        // and the second is ignored.
        val (mode,
            _,
            drugMedication,
            prescription
                ) = data
        val packageSize = data.packageSize
        val packageQuantity = data.packageQuantity

        binding.requestConfirmation.requestconfirmationDrugName.text = drugMedication.getDrugName()

        //Set the appropriate strength and quantity text according the the packageSize
        if (packageSize?.packageSizeStructure != null
            && packageSize.packageSizeStructure?.packageSizeText != null
        ) {
            // With a package size text, the line shows strength, quantity and size. Otherwise it
            // shows only quantity and strength, and the two format strings take their arguments in
            // a different order.
            binding.requestConfirmation.requestconfirmationDrugStrength.text =
                getString(
                    R.string.request_confirmation_strength_quantity_and_size, drugMedication.drug.formatStrength(),
                    packageQuantity, packageSize.packageSizeStructure.packageSizeText
                )
        } else
            binding.requestConfirmation.requestconfirmationDrugStrength.text =
                getString(
                    R.string.request_confirmation_strength_and_quantity,
                    packageQuantity, drugMedication.drug.formatStrength()
                )

        // When an open prescription exists for the drug, no request is sent at all.
        if (mode == RequestConfirmationMode.OpenPrescriptionExists) {
            showRequestNotAllowedBecauseOpenPrescriptionsExist(drugMedication)
        } else {
            val info = MainActivity.userInfo

            // When MainActivity.userInfo is null, nothing is launched and no result view is shown.
            if (info != null) {
                launchInUi("GetOrganisationForRenew") { context ->
                    val organisationResult: Expected<OrganisationType?> = dataLayer
                        .getOrganisationForRenewal(context, info, drugMedication.identifier)
                    // A successful lookup with a null organisation means no doctor can take the
                    // renewal. Only a failure counts as an error path, where a 401 goes to the
                    // token dialog and anything else to the failure view.
                    when (organisationResult) {
                        is ExpectedSuccess -> {
                            val organisation = organisationResult.value
                            if (organisation != null) {
                                requestRenewal(info, organisation, drugMedication, prescription)
                            } else {
                                onRequestFailure(getString(R.string.renew_cant_renew_cause_no_doctors))
                            }
                        }
                        is ExpectedFailed -> {
                            val error = organisationResult.error
                            if (loginTimedOut(error)) {
                                ErrorDialog.newInstance(
                                    false,
                                    true,
                                    getString(R.string.error_body_jwttokenexpired)
                                ).show(supportFragmentManager, "JWT Token timed out")
                            } else {
                                onRequestFailure(ErrorHandling.messageFromError(context, error).message)
                            }
                        }
                    }
                }
            }
        }


        // The related prescriptions list is set up in both modes. When there are none, the whole
        // section is hidden instead.
        binding.requestConfirmation.requestconfirmationRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.requestConfirmation.requestconfirmationRecyclerview.addItemDecoration(
            MedicinecardDividerItemDecoration(
                this
            )
        )
        if (data.relatedOpenPrescriptions.isNotEmpty()) {
            val adapter = SimpleActivePrescriptionAdapter(this, data.relatedOpenPrescriptions)
            binding.requestConfirmation.requestconfirmationRecyclerview.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            binding.requestConfirmation.requestconfirmationLayoutRelatedPrescriptions.gone()
        }
        // onPreDraw removes this listener again, so the reveal runs a single time.
        viewTreeObserver.addOnPreDrawListener(this)
    }

    private fun loginTimedOut(error: Throwable): Boolean {
        // Only a DataLayerError with code 401 counts as an expired login. Any other error,
        // including other HTTP codes, gets the generic message from ErrorHandling.
        return error is DataLayerCoroutines.DataLayerError && error.code == 401
    }

    /**
     * Runs only after an organisation was found. It builds the order from the selected user's CPR,
     * the drug, its prescription, the organisation and packageNumberAndQuantity, sends it, and
     * records the outcome in orderBody and requestWasASuccess.
     */
    private fun requestRenewal(
        userInfo: UserInfo,
        doctor: OrganisationType,
        drugMedicationType: DrugMedicationType,
        drugPrescription: PrescriptionMedicationType
    ) {
        launchInUi("Create Prescription Request") { context ->
            val requestBody = OrderPrescriptionHelper.buildOrder(
                userInfo.selectedUserCpr,
                drugMedicationType,
                drugPrescription,
                doctor,
                packageNumberAndQuantity
            )
            val requestResult =
                dataLayer.orderPrescription(super.getApplicationContext(), userInfo, requestBody)

            // A valid result shows the success view with the organisation's name and keeps the
            // returned order so it can be cancelled later.
            if (requestResult.isValid()) {
                onRequestSuccess(doctor.name)
                orderBody = requestResult.value
                requestWasASuccess = true
            }

            // The error branch clears both fields, so a failed attempt leaves no order behind for
            // the OK button or onStop.
            requestResult.useError { requestError ->
                onRequestFailure(
                    ErrorHandling.messageFromError(
                        context,
                        requestError
                    ).message
                )
                requestWasASuccess = false
                orderBody = null
            }
        }
    }

    /**
     * Building an order needs both package size and quantity, and either being null throws
     * IllegalStateException. The drug text in useBinding, by contrast, copes with a missing size.
     */
    val packageNumberAndQuantity: PackageNumberAndQuantity
        get() {
            val packageSize = data.packageSize ?: throw IllegalStateException(
                "Didn't expect package size to be null"
            )
            val packageSizeNumber = data.packageQuantity ?: throw IllegalStateException(
                "Didn't expect package quantity to be null"
            )

            return PackageNumberAndQuantity(packageSizeNumber, packageSize)
        }

    private fun setupViews() {
        binding.requestConfirmation.requestconfirmationButtonOk.setOnClickListener {
            // After a success, OK reloads orders and returns RESULT_OK; otherwise it only closes
            // the screen.
            if (requestWasASuccess) {
                closeRequestConfirmationAndReloadOrders()
            } else {
                finish()
            }
        }

        // Gives screen readers a spoken label for the OK button's click action.
        ViewCompat.setAccessibilityDelegate(
            binding.requestConfirmation.requestconfirmationButtonOk,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customClick =
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            getString(R.string.error_return_to_medicinecard_message)
                        )
                    info.addAction(customClick)
                }
            })

        // Fades played when the flipper moves from the waiting child to the result child.
        val anim_in: Animation =
            AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        val anim_out: Animation =
            AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)
        binding.requestconfirmationViewFlipper.inAnimation = anim_in
        binding.requestconfirmationViewFlipper.outAnimation = anim_out

    }


    private fun closeRequestConfirmationAndReloadOrders() {
        val userInfo = MainActivity.userInfo
        if (userInfo != null) {
            // The fetch runs in GlobalScope, so it is not tied to this activity, which finishes
            // right after.
            GlobalScope.launch(Dispatchers.Main) {
                // Reload the orders in the background
                dataLayer.fetchOrders(applicationContext, userInfo)
            }
        }

        // Clearing the flag before finish stops onStop from running this method a second time.
        requestWasASuccess = false
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Shows the success state naming the organisation and arms the cancel button. Only this path
     * leaves the cancel button visible, since the failure and refusal views hide it.
     */
    fun onRequestSuccess(doctorName: String) {
        setWaitingDone()
        binding.requestConfirmation.requestconfirmationStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.icn_check_xxl
            )
        )
        binding.requestConfirmation.requestconfirmationStatusPretext.text =
            getString(R.string.requestconfirmation_success_pretext)
        binding.requestConfirmation.requestconfirmationStatusPosttext.text =
            getString(R.string.requestconfirmation_success_posttext, doctorName)
        binding.requestConfirmation.requestconfirmationStatusErrorDetails.text = ""
        binding.requestConfirmation.requestconfirmationButtonCancel.setOnclickAsync {
            launchInUi("CancelOrderSuccess") { context ->
                MainActivity.userInfo?.let {
                    val cancelRenewalResult = dataLayer
                        .cancelOrderPrescription(context, it, orderId.toString(), false)
                    // The two checks are independent. An error shows the failure toast and keeps
                    // the screen open. A valid result sets RESULT_CANCELED, closes and shows the
                    // success toast. With no user info, a tap does nothing.
                    if (cancelRenewalResult.error != null) {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.renew_cancel_failure),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                    if (cancelRenewalResult.isValid()) {
                        setResult(RESULT_CANCELED)
                        finish()
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.renew_cancel_success),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Shows the failure state with failureCause as the detail text, or the default failure text
     * when no cause is passed, and hides the cancel button.
     */
    fun onRequestFailure(failureCause: String = getString(R.string.requestconfirmation_failure_posttext)) {
        setWaitingDone()
        binding.requestConfirmation.requestconfirmationStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.icn_none_xxl
            )
        )
        binding.requestConfirmation.requestconfirmationStatusPretext.text =
            getString(R.string.requestconfirmation_failure_pretext)
        binding.requestConfirmation.requestconfirmationStatusPosttext.text =
            getString(R.string.failed)
        binding.requestConfirmation.requestconfirmationStatusErrorDetails.text = failureCause
        binding.requestConfirmation.requestconfirmationButtonCancel.gone()
    }

    /**
     * Replaces the strength text set in useBinding with the strength alone, then shows the refusal
     * view with its post text and cancel button hidden.
     */
    private fun showRequestNotAllowedBecauseOpenPrescriptionsExist(dm: DrugMedicationType) {
        binding.requestConfirmation.requestconfirmationDrugStrength.text =
            dm.drug.formatStrength()
        setWaitingDone()
        binding.requestConfirmation.requestconfirmationStatusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.icn_none_xxl
            )
        )
        binding.requestConfirmation.requestconfirmationStatusPretext.text =
            getString(R.string.requestconfirmation_failure_with_open_prescriptions_pretext)
        binding.requestConfirmation.requestconfirmationStatusPosttext.gone()
        binding.requestConfirmation.requestconfirmationStatusErrorDetails.text =
            getString(R.string.renew_existing_prescriptions_exists)
        binding.requestConfirmation.requestconfirmationButtonCancel.gone()
    }

    /**
     * Switch to the result view and hide the waiting animation.
     */
    private fun setWaitingDone() {
        // showNext moves the flipper on by one child, so a second call would move it past the
        // result view.
        binding.requestconfirmationViewFlipper.showNext()
        binding.animationLayout.gone()
    }

    private val rootView: View
        get() {

            return binding.revealLayoutRootElement
        }

    /**
     * Reveals the root element in a circle centred on its right edge at half its height, growing
     * from zero to the view's diagonal. For a 1080 by 1920 view at the origin, the centre is
     * (1080, 960) and the end radius is about 2203. That is well past the farthest corner at about
     * 1445, so the whole view is uncovered.
     */
    private fun startRevealTransition() {
        val rootView = rootView
        val cx = rootView.right
        val cy = rootView.bottom / 2.toDouble()

        val finalRadius: Double = sqrt(rootView.height.toDouble().pow(2.0) + rootView.width.toDouble().pow(2.0))

        // create the animator for this view (the start radius is zero)
        val anim = ViewAnimationUtils.createCircularReveal(
            rootView,
            cx,
            cy.toInt(),
            0f,
            finalRadius.toFloat(),
            1
        )
        anim.duration = ANIMATION_DURATION.toLong()
        anim.interpolator = AccelerateDecelerateInterpolator()

        anim.start()
    }

    /**
     * Runs just before the first draw, when the views already have their sizes. The listener
     * removes itself first so the reveal starts only once, and returning true lets that frame
     * draw.
     */
    override fun onPreDraw(): Boolean {
        viewTreeObserver.removeOnPreDrawListener(this)
        startRevealTransition()
        return true
    }

    // Reload the orders when the activity is stopped while finishing after a successful request.
    override fun onStop() {
        super.onStop()
        // The flag is still true here only when the activity was closed some way other than the OK
        // button, since the OK path clears it first.
        if (!isFinishing || !requestWasASuccess) return
        closeRequestConfirmationAndReloadOrders()
        finish()
    }
}
