package com.obnefen.medicinkortet.utils.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.activities.BaseActivity
import com.obnefen.medicinkortet.activities.MainActivity

class ErrorDialog : DialogFragment() {

    private lateinit var customView: View

    companion object {

        /**
         * Create a new instance of ErrorDialog.
         *
         * @param shouldQuitApp The boolean if should quit the app.
         * @param shouldGoToLogin The boolean if should go to the login.
         * @param body The body text of the dialog.
         * @return A new instance of ErrorDialog.
         */
        fun newInstance(
            shouldQuitApp: Boolean?,
            shouldGoToLogin: Boolean?,
            body: String?,
        ): ErrorDialog {
            val fragment = ErrorDialog()

            val arguments = Bundle()

            body?.let { bodyText ->
                arguments.putString("body", bodyText)
            }

            // Both flags are force-unwrapped, so passing null for either throws before the
            // fragment is built; only body may be null.
            arguments.putBoolean("shouldGoToLogin", shouldGoToLogin!!)

            arguments.putBoolean("shouldQuitApp", shouldQuitApp!!)

            fragment.arguments = arguments

            return fragment
        }

        /**
         * Open the Google Play store, so the user has a chance to update.
         * @param context The context.
         */
        private fun openGooglePlay(context: Context) {

            val packageName: String = context.applicationContext.packageName
            // The package name is appended to the store URL string resource, so that resource must
            // end where a package id is expected.
            val url = context.getString(R.string.gpvch_google_play_urlREALWORLD) + packageName

            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Build the dialog when creating it.
     *
     * @param savedInstanceState The state of the fragment when it was used last time or null.
     * @return The dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments always come from newInstance; creating the fragment any other way makes
        // requireArguments throw.
        val fragmentArguments = requireArguments()

        val isShouldQuitApp = fragmentArguments.getBoolean("shouldQuitApp")
        val isShouldGoToLogin = fragmentArguments.getBoolean("shouldGoToLogin")

        val body = fragmentArguments.getString("body")

        val activity = requireActivity()

        val alertDialogBuilder = AlertDialog.Builder(activity)

        // Get the layout inflated as a View.
        val inflater = activity.layoutInflater

        customView = inflater.inflate(R.layout.dialog_error, null)

        alertDialogBuilder.setView(customView)

        // Not cancelable, so back and outside taps cannot dismiss it and the user must pick a
        // button.
        isCancelable = false

        val header: TextView = customView.findViewById(R.id.dialog_error_header)
        val text: TextView = customView.findViewById(R.id.dialog_error_text)

        header.text = requireContext().getString(R.string.dialog_error_title)

        // shouldQuitApp takes precedence: when it is true, shouldGoToLogin and any supplied body
        // are ignored and the blacklisted text is shown.
        if (!isShouldQuitApp) {
            if (isShouldGoToLogin) {
                if (body != null) {
                    text.text = body
                } else {
                    text.text = requireContext().getString(R.string.dialog_error_body_default)
                }

                // Resets application state before dismissing so the user lands on login instead of
                // returning to the failed screen.
                alertDialogBuilder.setPositiveButton(R.string.error_buttontext_ok) { dialog, _ ->
                    // Clean up eventual leftover in the app state and go to login, when OK clicked.
                    BaseActivity.resetApplication(requireContext())
                    dialog.dismiss()
                }
            } else {
                if (body != null) {
                    text.text = body
                } else {
                    text.text = requireContext().getString(R.string.dialog_error_body_default)
                }

                alertDialogBuilder.setPositiveButton(R.string.error_buttontext_ok) { dialog, _ ->
                    dialog.dismiss() // Dismiss or close when false and OK is selected.
                }
            }
        } else { // Show correct button for blacklisted.
            text.text = requireContext().getString(R.string.dialog_error_blacklisted_body)

            // Finishes the hosting activity right after starting the store intent, so the user
            // cannot continue with this build.
            alertDialogBuilder.setPositiveButton(R.string.error_buttontext_updateapp) { _, _ ->
                openGooglePlay(requireContext())
                (context as Activity).finish()
            }

            alertDialogBuilder.setNeutralButton(R.string.error_buttontext_closeapp) { _, _ ->
                (context as Activity).finish()
            }
        }

        // AlertDialog is used for a simple dialog, which is customized by the custom layout.
        return alertDialogBuilder.create()
    }

    /**
     * Method used on startup of the dialog.
     */
    override fun onStart() {
        super.onStart()

        // The buttons color.
        val buttonColor = ContextCompat.getColor(requireContext(), R.color.redThemeColor)

        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(buttonColor)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(buttonColor)

        // The background border around the dialog itself.
        val window = (dialog as AlertDialog).window!!
        val backgroundDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_bg)
        window.setBackgroundDrawable(backgroundDrawable)

        // Paired with onStop so the shared flag is cleared whenever the dialog leaves the screen,
        // including on rotation.
        MainActivity.isWarningShown = true
    }

    /**
     * Method used on stop of the dialog.
     */
    override fun onStop() {
        super.onStop()

        MainActivity.isWarningShown = false
    }
}
