package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.utils.widgets

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.DialogTitleBinding

/**
 * The alert dialog builder of the app: titles use the app's own title layout, and a shortcut
 * builds the plain dialog that only has an OK button.
 */
class FMKAlertDialogBuilder(context: Context) : AlertDialog.Builder(context) {

    /**
     * Goes through the CharSequence overload so resource titles get the same custom layout.
     */
    override fun setTitle(titleId: Int): AlertDialog.Builder = setTitle(context.getString(titleId))

    /**
     * Each call inflates a fresh title view and sets it as the custom title.
     */
    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        val titleBinding = DialogTitleBinding.inflate(LayoutInflater.from(context))
        titleBinding.dialogTitleText.text = title
        return setCustomTitle(titleBinding.root)
    }

    /**
     * Shows a dialog that can only be closed with OK, so onPressingOkay always runs when it goes.
     */
    fun showOkAlertDialog(title: Int, message: Int, onPressingOkay: () -> Unit): AlertDialog =
        showOkAlertDialog(context.getString(title), context.getString(message), onPressingOkay)

    /**
     * With setCancelable(false), back and outside taps do not close it, so OK is the only way out.
     */
    fun showOkAlertDialog(title: String, message: String, onPressingOkay: () -> Unit): AlertDialog =
        setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> onPressingOkay() }
            .show()
}
