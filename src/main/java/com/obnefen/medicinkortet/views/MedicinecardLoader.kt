/*
 * Shows a loading row with a heart animation, a shadow animation and a label taken from
 * accessibilityMessage. Both animations are loaded once when the view is constructed. updateView,
 * called from afterSetupView, sets the label and starts both animations, and stopAnimation cancels
 * them. The repeat callback of the shadow animation is where accessibility announcements are
 * triggered.
 */
package com.obnefen.medicinkortet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.bravolor.android.kotlin.views.datastructures.TextViewVariable
import com.bravolor.android.kotlin.views.widgets.textVariable
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.databinding.LoadingRowBinding

class MedicinecardLoader : CustomDataBindingView<LoadingRowBinding> {


    private val innerAccessibilityMessage: TextViewVariable by lazy { textVariable(0) }
    var accessibilityMessage by innerAccessibilityMessage

    /**
     * The cast requires the heart animation resource to load as an AnimationSet; any other
     * animation type there would throw ClassCastException while the view is being constructed.
     */
    private val heartAnimation: AnimationSet =
        AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.heart_login_animation
        ) as AnimationSet

    private val shadowAnimation: Animation =
        AnimationUtils.loadAnimation(
            binding.root.context,
            R.anim.shadow_login_animation
        )

    override fun afterSetupView() {
        updateView()
    }

    override fun getStyleResource(): IntArray = R.styleable.MedicinecardLoader

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> LoadingRowBinding =
        LoadingRowBinding::inflate

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )


    override fun updateView() {

        // Set label
        binding.loadingViewLabel.text = accessibilityMessage

        // Setting the listener replaces any earlier one, so repeated updateView calls never stack
        // listeners; only the repeat callback does anything.
        shadowAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {
                announceMessageForAccessibility()
            }
        })

        binding.jumpingHeartLoadingRow.startAnimation(heartAnimation)
        binding.jumpingHeartShadowLoadingRow.startAnimation(shadowAnimation)
    }

    private fun announceMessageForAccessibility() {
    }

    /**
     * Cancels each child of the heart set one by one and the shadow animation directly; calling
     * updateView again starts both animations anew.
     */
    fun stopAnimation() {
        heartAnimation.animations.forEach {
            it.cancel()
        }

        shadowAnimation.cancel()
    }
}
