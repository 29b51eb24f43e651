/*
 * Shows an error screen whose content is picked by an integer status stored in the launching
 * intent's extras under the error_validated_intent key. checkIfInvalid turns that integer into a
 * MedicinecardStatus. For each status it sets a matching static flag on MainActivity and fills the
 * header and body text. For an invalid card, setInvalidCard also shows the user's general
 * practitioner and a tappable call row that opens the phone dialer. The org field holds that
 * practitioner for the click handler, and the closing cross simply finishes the activity.
 */
package com.obnefen.medicinkortet.activities

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bravolor.android.kotlin.system.logging.L
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.setOnclickAsync
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.databinding.ActivityErrorBinding
import com.obnefen.medicinkortet.utils.MedicinecardStatus
import dkma.dk.masterdata.xml.schema_2009_06_01.OrganisationStructureType

class ErrorActivity : BaseActivity<ActivityErrorBinding>(true) {
    override fun createBinding(): (LayoutInflater) -> ActivityErrorBinding = ActivityErrorBinding::inflate

    /**
     * Kept as a field so the call-row click handler reads the same organisation that
     * setInvalidCard displayed.
     */
    private var org: OrganisationStructureType? = null
    private val dataLayer: DataLayer by lazy { DataLayer.instance }

    override fun useBinding() {
        // The fade pair is also applied in onPause, so both showing and leaving this screen use
        // the same fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // Runs after the binding exists, because every branch writes straight into the inflated
        // views.
        checkIfInvalid()

        binding.activityErrorClosingCross.setOnclickAsync { finish() }

        // Gives the cross's click action a spoken label, so screen readers announce a return to
        // the medicine card instead of a generic click.
        ViewCompat.setAccessibilityDelegate(
            binding.activityErrorClosingCross,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            getString(R.string.error_return_to_medicinecard_message)
                        )
                    )
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun checkIfInvalid() {
        // The call row starts hidden and only setInvalidCard makes it visible. If the extras or
        // the status are missing, the header and body keep whatever the layout defines.
        binding.activityErrorCallLayout.gone()

        intent?.let { currentIntent ->
            MedicinecardStatus.fromInteger(currentIntent.extras?.getInt(getString(R.string.error_validated_intent)))
                ?.let {
                    when (it) {
                        MedicinecardStatus.INVALID_MEDICINECARD -> {
                            MainActivity.INVALIDMEDICINECARD = true
                            setInvalidCard()
                        }
                        MedicinecardStatus.IN_TREATMENT -> {
                            MainActivity.INTREATMENT = true
                            binding.activityErrorHeaderTitle.setText(R.string.error_IN_TREATMENT_title)
                            binding.activityErrorBodyText.setText(R.string.error_IN_TREATMENT_message)

                            // The message is replaced once for each patient-organisation relation
                            // of type "Indlagt". With two such relations, A then B, the final text
                            // ends with B's name, because each pass overwrites the previous one.
                            dataLayer.medicinecard?.let { mc ->
                                mc.patientOrganisationRelation?.filter { orgRelation -> orgRelation.type == "Indlagt" }
                                    ?.map { orgRelation -> orgRelation.organisation.name }
                                    ?.forEach { orgName ->
                                        binding.activityErrorBodyText.setText(getString(
                                            R.string.three_lines,
                                            getString(R.string.error_IN_TREATMENT_message),
                                            " ",
                                            orgName
                                        ))
                                    }
                            }
                        }
                        MedicinecardStatus.OUTDATED_MEDICINECARD -> {
                            MainActivity.OUTDATED = true
                            binding.activityErrorHeaderTitle.setText(R.string.error_OUTDATED_MEDICINECARD_title)
                            binding.activityErrorBodyText.setText(R.string.error_OUTDATED_MEDICINECARD_message)
                        }
                    }
                }
        }
    }

    private fun setInvalidCard() {
        // If the current user has no associated practitioner structure, the else branch shows the
        // no-doctor text and the call row stays hidden.
        org = dataLayer.currentUser?.associatedGeneralPractitionerStructure

        binding.activityErrorHeaderTitle.setText(R.string.error_INVALID_MEDICINECARD_title)

        org?.let { doctorOrg ->
            binding.activityErrorDoctorOrgname.text = doctorOrg.organisationName

            // Only the first address line is used, and it goes into the doctor-name view. A null
            // or empty list leaves that view as it was.
            doctorOrg.addressLine?.let { addresses ->
                if (addresses.isNotEmpty()) {
                    binding.activityErrorDoctorName.text = addresses.first()
                }
            }

            binding.activityErrorDoctorPhone.text =
                getString(R.string.activity_error_doctor_phone, doctorOrg.telephoneNumberIdentifier)

            binding.activityErrorCallLayout.visible()
            binding.activityErrorCallLayout.setOnclickAsync {
                // The phone number is read again at click time, and a null number makes the tap do
                // nothing. ACTION_DIAL only opens the dialer with the number filled in and does
                // not place the call.
                org?.telephoneNumberIdentifier?.let { phone ->
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")

                    try {
                        startActivity(intent)
                    } catch (e: Throwable) {
                        L.error("ContextExtensions", "", e)
                    }
                }
            }
        } ?: run {
            binding.activityErrorDoctorOrgname.setText(R.string.error_INVALID_MEDICINECARD_nodoctor)
        }

        // Set after both branches, so an invalid card always gets the same body text whether or
        // not a doctor was found.
        binding.activityErrorBodyText.setText(R.string.error_INVALID_MEDICINECARD_message)
    }
}
