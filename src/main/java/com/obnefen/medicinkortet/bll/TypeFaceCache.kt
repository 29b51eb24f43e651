/*
 * Loads the bold font from the app's assets once and keeps it in a process-wide object, so later
 * calls return that same Typeface instance.
 */
package com.obnefen.medicinkortet.bll

import android.content.res.AssetManager
import android.graphics.Typeface
import com.obnefen.medicinkortet.constants.BaseConstants

object TypeFaceCache {
    private var boldFontPathCache: Typeface? = null

    fun getBoldFontPathTypeFace(manager: AssetManager) : Typeface {
        return boldFontPathCache ?: Typeface.createFromAsset(manager, BaseConstants.BOLD_FONT_PATH).also {
            boldFontPathCache = it
        }
    }
}
