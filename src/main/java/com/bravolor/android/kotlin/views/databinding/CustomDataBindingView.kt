package com.bravolor.android.kotlin.views.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding

/**
 * A view made of a data-binding layout, which is inflated into it on construction. Attributes of
 * the styleable named by getStyleResource are read as texts then. afterSetupView runs once the
 * view has been inflated from XML.
 */
abstract class CustomDataBindingView<B : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs in the constructor before any subclass property is initialized, so inflate and
     * getStyleResource must not use them.
     */
    val binding: B = inflate()(LayoutInflater.from(context), this, true)

    internal val styledTexts: List<String?> = getStyleResource()?.let { styleable ->
        val attributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
        // One entry for each attribute of the styleable, null where the attribute is not set.
        val texts = List(attributes.length()) { attributes.getString(it) }
        // Recycled once read; the typed array is not used after this.
        attributes.recycle()
        texts
    } ?: emptyList()

    abstract fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> B

    abstract fun getStyleResource(): IntArray?

    open fun afterSetupView() {}

    abstract fun updateView()

    override fun onFinishInflate() {
        super.onFinishInflate()
        afterSetupView()
    }
}
