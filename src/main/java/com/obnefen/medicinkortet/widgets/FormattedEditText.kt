package com.obnefen.medicinkortet.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input of a CPR number: ten digits, shown as DDMMYY-XXXX. The hyphen is put in while typing, so
 * the value is the text without it.
 */
class FormattedEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val formatted = format(s.toString())
                // Replacing the text calls this again, with nothing left to change.
                if (formatted != s.toString()) {
                    // The whole text is replaced, so the hyphen is right wherever the edit
                    // happened, e.g. pasting "1234567890" gives "123456-7890".
                    s.replace(0, s.length, formatted)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    /**
     * Keeps the first ten digits and puts the hyphen after the sixth once a seventh is there, so
     * deleting the digit after the hyphen takes the hyphen away too.
     */
    private fun format(text: String): String {
        // Non-digits, the old hyphen among them, are dropped before the hyphen is placed again;
        // digits past the tenth are cut off.
        val digits = text.filter { it.isDigit() }.take(10)
        return if (digits.length > 6) digits.substring(0, 6) + "-" + digits.substring(6) else digits
    }
}
