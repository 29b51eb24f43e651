package com.obnefen.medicinkortet.views.slider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.obnefen.medicinkortet.databinding.SlideViewBinding

/**
 * Swipe to confirm: the handle must be dragged to the end of the track. Let go before the end, it
 * slides back. A screen reader confirms with a double tap instead.
 */
class SlideView : CustomDataBindingView<SlideViewBinding> {

    private var onCompleted: () -> Unit = {}

    /**
     * Set only by complete(); after that, touches are swallowed and a repeated screen reader click
     * does nothing.
     */
    private var completed = false

    /**
     * The finger's distance from the handle at touch down, so the handle keeps its grip point
     * instead of jumping under the finger.
     */
    private var touchOffset = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setupSlide()
        setupAccessibility()
    }

    override fun getStyleResource(): IntArray? = null

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> SlideViewBinding =
        SlideViewBinding::inflate

    override fun updateView() {
    }

    /**
     * Called once, when the handle reaches the end of the track.
     */
    fun setOnCompleted(listener: () -> Unit) {
        onCompleted = listener
    }

    // How far the handle can move: from its place at the start to the end of the track.
    private val maxTravel: Float
        get() = (binding.root.width - binding.root.paddingEnd - binding.slideViewThumb.right).toFloat()

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSlide() {
        binding.slideViewThumb.setOnTouchListener { handle, event ->
            if (completed) return@setOnTouchListener true

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops a running slide-back so the drag starts from where the handle is now.
                    handle.animate().cancel()
                    touchOffset = event.rawX - handle.translationX
                    // Keeps parent views, e.g. a scroll view, from taking over the rest of this
                    // drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val travel = maxTravel
                    // The handle follows the finger but stays between its start and the end of the
                    // track.
                    handle.translationX = (event.rawX - touchOffset).coerceIn(0f, travel)
                    // The label fades out while the handle covers it.
                    binding.slideViewText.alpha = if (travel > 0) 1f - handle.translationX / travel else 1f
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Only a release at the very end completes; a cancel always slides back, even
                    // at the end.
                    if (event.actionMasked == MotionEvent.ACTION_UP && handle.translationX >= maxTravel) {
                        complete()
                    } else {
                        handle.animate().translationX(0f).start()
                        binding.slideViewText.animate().alpha(1f).start()
                    }
                }
            }
            // Every event is consumed so the handle receives the whole gesture.
            true
        }
    }

    private fun complete() {
        if (completed) return
        completed = true
        // Puts the handle at the end, which also shows the finished state when a screen reader
        // confirms.
        binding.slideViewThumb.translationX = maxTravel
        onCompleted()
    }

    private fun setupAccessibility() {
        // The label is what a screen reader lands on, so its click confirms.
        ViewCompat.setAccessibilityDelegate(binding.slideViewText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
                    // A double tap from a screen reader completes at once, without dragging.
                    complete()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        })
    }
}
