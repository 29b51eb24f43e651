/*
 * Checks two input widgets on their own. PinCodeInputFieldsDelegate keeps the typed digits and
 * marks a row of CheckedTextViews, and FormattedEditText reformats a CPR number whenever its text
 * is set.
 */
package com.obnefen.medicinkortet.views

import android.widget.CheckedTextView
import com.obnefen.medicinkortet.widgets.FormattedEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The inputs of the login PIN and of the CPR number of a new procuration.
 */
@RunWith(RobolectricTestRunner::class)
class PinAndCprInputTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pinDigitsFillTheFieldsInOrderAndDeleteTakesTheLast() {
        // Four fields give a four-digit PIN, filled left to right, with each filled field checked.
        val fields = MutableList(4) { CheckedTextView(context) }
        val pin = PinCodeInputFieldsDelegate(fields, true)

        listOf(5, 2, 7).forEach { pin.numberInput(it) }
        assertEquals("527", pin.numbers)
        assertEquals(listOf(true, true, true, false), fields.map { it.isChecked })
        assertFalse(pin.allNumbersFilledIn())

        // Delete removes only the last digit: 527 becomes 52, and then 1 and 9 give 5219, which
        // fills all four fields and puts 9 in the last one.
        pin.deleteNumber()
        pin.numberInput(1)
        pin.numberInput(9)
        assertEquals("5219", pin.numbers)
        assertTrue(pin.allNumbersFilledIn())
        assertEquals("9", fields[3].text.toString())

        // After the reset, no digits, checks or texts remain, and there is nothing left to delete.
        pin.resetInputFields(false)
        assertEquals("", pin.numbers)
        assertFalse(pin.hasNumberToDelete())
        assertTrue(fields.none { it.isChecked || it.text.isNotEmpty() })
    }

    @Test
    fun cprIsShownWithHyphenAfterTheBirthDate() {
        val cpr = FormattedEditText(context)

        // Ten digits are shown as six, a hyphen, then four.
        cpr.setText("0101011234")
        assertEquals("010101-1234", cpr.text.toString())

        // Removing the digit after the hyphen removes the hyphen too.
        cpr.setText("010101-")
        assertEquals("010101", cpr.text.toString())

        // Separators are dropped and digits beyond ten are cut: 01-01-01 12345 keeps 0101011234,
        // shown as 010101-1234.
        cpr.setText("01-01-01 12345")
        assertEquals("010101-1234", cpr.text.toString())
    }
}
