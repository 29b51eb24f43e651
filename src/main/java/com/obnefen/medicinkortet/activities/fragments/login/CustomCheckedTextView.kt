/*
 * Makes one PIN digit cell that cannot be edited directly and takes input from hardware keys only.
 * Releasing 0–9 passes that digit to the listener, releasing delete passes a deletion, and the
 * listener does the actual entry. Accessibility is replaced so that the cell reads as a password
 * field with its position among pinFields and whether it is filled. A click on a focusable cell
 * announces that an external keyboard can be used. pinFields must hold the full, ordered group of
 * cells for the announced positions to be right.
 */
package com.obnefen.medicinkortet.activities.fragments.login

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CustomCheckedTextView : AppCompatCheckedTextView {

	var listener: CustomCheckedTextViewListener = object : CustomCheckedTextViewListener {
		override fun onNumberEntered(source: CustomCheckedTextView, number: Int) {
			RuntimeException("You need to set a listener!")
		}

		override fun onNumberDeleted(source: CustomCheckedTextView) {
			RuntimeException("You need to set a listener!")
		}
	}
	/**
	 * Position and total in the spoken description both come from this list.
	 */
	var pinFields = listOf<CustomCheckedTextView>()
	var nextFocusItem: AppCompatCheckedTextView? = null
	var previousFocusItem: AppCompatCheckedTextView? = null

	constructor(ctx: Context) : super(ctx) {

		// Each constructor installs the same click announcement and the same accessibility
		// delegate.
		this.setOnClickListener {
			if (isFocusable) {
				announceForAccessibility("Du kan nu benytte et eksternt tastatur til at indtaste pinkoden")
			}
		}

		setupAccessibility()
	}

	constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
		this.setOnClickListener {
			if (isFocusable) {
				announceForAccessibility("Du kan nu benytte et eksternt tastatur til at indtaste pinkoden")
			}
		}

		setupAccessibility()
	}

	constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
		this.setOnClickListener {
			if (isFocusable) {
				announceForAccessibility("Du kan nu benytte et eksternt tastatur til at indtaste pinkoden")
			}
		}

		setupAccessibility()
	}

	override fun isClickable(): Boolean
	{
		// A cell that already has focus, or cannot take focus, never reports itself as clickable.
		return this.isFocusable && !hasFocus() && super.isClickable()
	}

	private fun setupAccessibility()
	{
		ViewCompat.setAccessibilityDelegate(this, object: AccessibilityDelegateCompat()
		{
			override fun onInitializeAccessibilityNodeInfo(v: View, info: AccessibilityNodeInfoCompat)
			{
				super.onInitializeAccessibilityNodeInfo(v, info)

				// remove default actions
				val defaultActions = info.actionList

				// Every default action is removed, so the only action offered is the click added
				// below, and only when the cell is focusable.
				for (action in defaultActions)
				{
					info.removeAction(action)
				}

				info.maxTextLength = -1

				// actions to add
				if (isFocusable)
				{
					info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, "for at aktivere indtastning med eksternt tastatur"))
				}

				// state information
				info.isPassword = true
				info.isCheckable = false

				// Position is one-based: the third of four cells reads 3 of 4, and a cell missing
				// from pinFields gets indexOf -1 and reads 0.
				val desc = "Pinkode, ${currentIndex + 1} ud af $totalNumberOfPins"

				// is filled?
				if (hasNumber)
				{
					info.contentDescription = "$desc, Udfyldt"
				}
				else
				{
					info.contentDescription = "$desc, Ej udfyldt"
				}
			}
		})
	}

	private val totalNumberOfPins : Int
		get()
		{
			return this.pinFields.size
		}

	private val currentIndex : Int
		get()
		{
			return this.pinFields.indexOf(this)
		}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean
	{
		return super.onKeyDown(keyCode, event)
	}

	val hasNumber: Boolean
		get()  {
			// A cell counts as filled as soon as its text holds any character.
			return this.text.length > 0
		}

	private fun handleInput(number: Int) : Boolean
	{
		listener.onNumberEntered(this, number)
		// Returning true marks the key as handled.
		return true
	}

	private fun handleDeleteInput() : Boolean
	{
		listener.onNumberDeleted(this)
		return true
	}

	override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean
	{
		// Digits and delete act on key release, giving one listener call per release.
		return when (keyCode)
		{
			KeyEvent.KEYCODE_0 -> handleInput(0)
			KeyEvent.KEYCODE_1 -> handleInput(1)
			KeyEvent.KEYCODE_2 -> handleInput(2)
			KeyEvent.KEYCODE_3 -> handleInput(3)
			KeyEvent.KEYCODE_4 -> handleInput(4)
			KeyEvent.KEYCODE_5 -> handleInput(5)
			KeyEvent.KEYCODE_6 -> handleInput(6)
			KeyEvent.KEYCODE_7 -> handleInput(7)
			KeyEvent.KEYCODE_8 -> handleInput(8)
			KeyEvent.KEYCODE_9 -> handleInput(9)
			KeyEvent.KEYCODE_DEL -> handleDeleteInput()
			else -> super.onKeyUp(keyCode, event)
		}
	}

	override fun onCheckIsTextEditor(): Boolean
	{
		// Returning false tells the input system that this view is not a text editor.
		return false
	}
}
