/*
 * Shows a title and a value from a data-binding row and changes how screen readers describe the
 * value. Both string properties read and write the binding directly, and updateView, called from
 * afterSetupView, installs an accessibility delegate on the value view.
 */
package com.obnefen.medicinkortet.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding

class LabeledTextView : CustomDataBindingView<TitledTextTableRowBinding> {

    /**
     * Falls back to an empty string when the binding holds no title, so callers never get null;
     * value below follows the same rule.
     */
    var title: String
        get() = binding.title ?: ""
        set(value) { binding.title = value }

    var value: String
        get() = binding.value ?: ""
        set(value) { binding.value = value }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getStyleResource(): IntArray? = null

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> TitledTextTableRowBinding =
        TitledTextTableRowBinding::inflate

    override fun afterSetupView() {
        updateView()
    }

    override fun updateView() {

        ViewCompat.setAccessibilityDelegate(
                binding.tableValue,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                            v: View,
                            info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(
                                v,
                                info
                        )

                        // The check runs each time node info is built, not when the delegate is
                        // installed, so a value later set to "-" still gets the replacement
                        // description; any other value keeps the default description.
                        if (binding.value == "-") {
                            info.contentDescription = "Ej angivet"
                        }
                    }
                })

        binding.value
    }
}
