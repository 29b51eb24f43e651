package com.obnefen.medicinkortet.utils

import android.content.res.Resources

/**
 * Small helpers shared by views built in code.
 */
object Utils {
    /**
     * Converts density independent pixels to pixels of the screen, rounded to the nearest pixel.
     */
    fun dpToPx(dp: Int): Int {
        // Uses the system density. For example, 16 dp at density 2.75 gives 44 px.
        return Math.round(dp * Resources.getSystem().displayMetrics.density)
    }
}
