/*
 * Mutates a drawable and recolors it, either through an SRC_ATOP color filter or through
 * DrawableCompat tinting, then returns the mutated drawable.
 */
package com.bravolor.android.kotlin.system.imaging

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.withColor(color:Int): Drawable {
    // Calling mutate() first keeps the color change from reaching other drawables that share this
    // one's constant state.
    return this.mutate().let {
        it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        it
    }
}

fun Drawable.withTintColor(color:Int) : Drawable {
    return this.mutate().let {

        DrawableCompat.setTint(it, color)
        it
    }
}
