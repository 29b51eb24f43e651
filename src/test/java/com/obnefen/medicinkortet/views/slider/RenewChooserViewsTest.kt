/*
 * Drives the two renew-chooser controls under Robolectric with synthetic input: a SlideView laid
 * out at a fixed size gets whole drag gestures, a QuantityChooser gets button clicks, and each
 * test checks what their callbacks report.
 */
package com.obnefen.medicinkortet.views.slider

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.obnefen.medicinkortet.views.QuantityChooser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The package chooser's controls: the quantity, and the slider that confirms the renewal.
 */
@RunWith(RobolectricTestRunner::class)
class RenewChooserViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sliderConfirmsOnlyWhenDraggedToTheEnd() {
        val slider = SlideView(context)
        slider.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY)
        )
        slider.layout(0, 0, 1000, 150)
        var completions = 0
        slider.setOnCompleted { completions++ }
        val thumb = slider.binding.slideViewThumb

        drag(thumb, 10f, 600f)
        // Lets one second of queued main-looper work run before the thumb position is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, completions)
        assertEquals(0f, thumb.translationX)

        // Two drags past the end expect a single completion, so a repeated drag must not report
        // again.
        drag(thumb, 10f, 2000f)
        drag(thumb, 10f, 2000f)
        assertEquals(1, completions)
    }

    @Test
    fun quantityStaysAtLeastOneAndReportsUserChanges() {
        val chooser = QuantityChooser(context)
        val reported = mutableListOf<Int>()
        chooser.setOnValueChangedListener { reported.add(it) }

        chooser.setValue(1)
        // From 1, minus keeps 1 and reports nothing, plus gives 2, plus gives 3 and minus gives 2;
        // setValue itself adds nothing to the list.
        chooser.binding.quantityChooserMinus.performClick()
        chooser.binding.quantityChooserPlus.performClick()
        chooser.binding.quantityChooserPlus.performClick()
        chooser.binding.quantityChooserMinus.performClick()

        assertEquals(listOf(2, 3, 2), reported)
        assertEquals("2", chooser.binding.quantityChooserValue.text.toString())
    }

    /**
     * Sends one gesture at y 10 that jumps straight from fromX to toX, with all three events
     * sharing one down time; each event is recycled after dispatch.
     */
    private fun drag(view: View, fromX: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)
            .forEach { (action, x) ->
                val event = MotionEvent.obtain(time, time, action, x, 10f, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
            }
    }
}
