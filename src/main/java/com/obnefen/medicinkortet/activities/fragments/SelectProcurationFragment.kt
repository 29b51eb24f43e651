/*
 * Takes a CPR number typed by the user and asks DataLayer to create a procuration for the
 * signed-in MainActivity user. The request starts only once the text has exactly ten characters
 * after trimming and hyphen removal. While it runs, input is disabled and an animation shows. On
 * error, input is re-enabled and the message is shown and announced. On success, input stays
 * locked and the created User is posted to a view model scoped to the activity, so any observer in
 * that activity receives it.
 */
package com.obnefen.medicinkortet.activities.fragments

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bravolor.android.kotlin.views.databinding.fragments.BaseDatabindingFragment
import com.bravolor.android.kotlin.views.extensions.disable
import com.bravolor.android.kotlin.views.extensions.enable
import com.bravolor.android.kotlin.views.extensions.invisible
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.activities.MainActivity
import com.obnefen.medicinkortet.data.DataLayer
import com.obnefen.medicinkortet.databinding.NewProcurationFragmentBinding
import com.obnefen.medicinkortet.extensions.useError
import com.obnefen.medicinkortet.models.User
import com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities.ErrorHandling
import kotlinx.coroutines.Job

class SelectProcurationFragment : BaseDatabindingFragment<NewProcurationFragmentBinding>() {
    /**
     * Holds the user created here; postValue lets select run off the main thread, and observers
     * receive the latest value.
     */
    class ProcurationViewModel : ViewModel() {
        private val _selectedUser: MutableLiveData<User> =
            MutableLiveData<User>()

        val selectedUser: LiveData<User> =
            _selectedUser

        fun select(user: User) {
            _selectedUser.postValue(user)
        }
    }

    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> NewProcurationFragmentBinding =
        NewProcurationFragmentBinding::inflate

    /**
     * Activity-scoped, so it is shared with whatever else obtains this view model from the same
     * activity; requireActivity throws if first reached while detached.
     */
    private val viewModel: ProcurationViewModel by lazy {
        ViewModelProvider(requireActivity())[ProcurationViewModel::class.java]
    }

    override fun useBinding() {
        binding.actionButton.setOnClickListener {
            closeFragment()
        }

        // Resets the loading and error state each time the binding is used.
        binding.cprAnimation.invisible()
        binding.errorText.text = ""

        binding.cprInput.apply {
            this.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) showSoftKeyboard(
                        v
                    ) else hideSoftKeyboard(v)
                }
            // Returns true for every editor action, so non-DONE actions are consumed too.
            this.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validateAndGotoIfCprIsReady(v)
                }
                true
            }
            // Only ENTER key-down triggers validation; key-up and other keys return false and pass
            // through.
            this.setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    validateAndGotoIfCprIsReady(v as TextView)
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    private fun validateAndGotoIfCprIsReady(v: TextView) {
        val cpr = getCPRValue(v)
        // For example, " 010203-1234 " becomes "0102031234" (10 chars) and is sent, while
        // "010203-123" (9 chars) is silently ignored with no error shown.
        if (cpr.length == 10) {
            validateAndGoto(cpr)
        }
    }

    private fun showSoftKeyboard(view: View): Job =
        launchInUi("ShowKeyboard") {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)!!
                .showSoftInput(
                    view,
                    0
                )
        }

    private fun hideSoftKeyboard(view: View): Job =
        launchInUi("ShowKeyboard") {
            (getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager)!!.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }

    private fun getCPRValue(v: TextView): String {
        // Only hyphens are removed, so inner spaces still count toward the ten-character check.
        return v.text.toString().trim().replace("-", "");  // remove hyphen.
    }

    private fun closeFragment() {
        // If no base activity is available, the button does nothing.
        this.getBaseActivity()?.finish()
    }

    private fun validateAndGoto(cpr: String): Job =
        launchInUi("ValidateProcuration") {
            // Disables input before the request so a second Enter cannot start another one.
            showValidating()
            val result =
                DataLayer.instance.createProcuration(
                    this,
                    MainActivity.userInfo!!,
                    cpr
                )

            // The error branch restores the input so the user can correct the number and retry.
            result.useError {
                val message = ErrorHandling.messageFromError(
                    this, it
                ).message
                binding.errorText.text = message
                binding.errorText.announceForAccessibility(message);
                doneLoadingWithError()
            }
            // On success the animation stays visible and input stays disabled, so the field cannot
            // be edited again in this fragment.
            if (result.isValid) {
                val createdUser = result.value as User
                disableCprTextView()
                viewModel.select(createdUser)
            }
        }

    private fun doneLoadingWithError() {
        binding.cprAnimation.invisible()
        binding.cprInput.enable()
    }

    private fun showValidating() {
        binding.cprAnimation.visible()
        binding.cprInput.disable()
    }

    private fun disableCprTextView() {
        binding.cprInput.disable()
    }


}
