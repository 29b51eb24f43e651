// Stand-in for io.codetail.animation.ViewAnimationUtils of the CircularReveal library (not served
// by Maven Central): hands the reveal on to android.view.ViewAnimationUtils, which every supported
// Android version has. The layer type only mattered to the library's own drawing before Lollipop.
package io.codetail.animation

import android.animation.Animator
import android.view.View

object ViewAnimationUtils {
    fun createCircularReveal(
        view: View,
        centerX: Int,
        centerY: Int,
        startRadius: Float,
        endRadius: Float,
        layerType: Int
    ): Animator =
        android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)
}
