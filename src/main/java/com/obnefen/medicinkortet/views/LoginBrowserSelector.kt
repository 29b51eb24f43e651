/*
 * A radio group view that lists the browsers AppAuth finds on the device and reports the one the
 * user picks. populateWithBrowsers fills the browsers list and adds one RadioButton per entry, in
 * the same order. The check listener turns the checked button's position back into a list index
 * and wraps that entry in a SelectedBrowserMatcher for the listener set with setOnBrowserSelected.
 * The info view only forwards clicks to its own listener.
 */
package com.obnefen.medicinkortet.views

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.bravolor.android.kotlin.views.databinding.CustomDataBindingView
import com.obnefen.medicinkortet.databinding.LoginBrowserSelectorBinding
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector
import net.openid.appauth.browser.ExactBrowserMatcher

/**
 * Lets the user choose the browser the MitID login opens in, from the browsers on the device.
 */
class LoginBrowserSelector : CustomDataBindingView<LoginBrowserSelectorBinding> {

    /**
     * Matches only the chosen browser, which it keeps in mBrowser.
     */
    class SelectedBrowserMatcher(val mBrowser: BrowserDescriptor) : ExactBrowserMatcher(mBrowser)

    /**
     * Defaults to doing nothing, so a choice made before setOnBrowserSelected is called is
     * dropped.
     */
    private var onBrowserSelected: (SelectedBrowserMatcher) -> Unit = {}

    /**
     * Index i here matches child i of the radio group, because both are built in one pass.
     */
    private var browsers: List<BrowserDescriptor> = emptyList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The position of the checked button in the group is the browser's index. For example,
        // checking the third button gives index 2, browsers[2].
        binding.browserSelectorList.setOnCheckedChangeListener { group, checkedId ->
            val index = group.indexOfChild(group.findViewById(checkedId))
            // When no button is checked, findViewById returns null and indexOfChild gives -1.
            // getOrNull then yields null, and no callback is made.
            browsers.getOrNull(index)?.let { onBrowserSelected(SelectedBrowserMatcher(it)) }
        }
    }

    /**
     * No styled attributes are read.
     */
    override fun getStyleResource(): IntArray? = null

    override fun inflate(): (LayoutInflater, ViewGroup?, Boolean) -> LoginBrowserSelectorBinding =
        LoginBrowserSelectorBinding::inflate

    override fun updateView() {
    }

    /**
     * Lists the browsers, one choice per app. AppAuth lists an app that supports custom tabs twice,
     * the custom tab first; that one is kept.
     */
    fun populateWithBrowsers() {
        // The order from getAllBrowsers is kept for the remaining entries.
        browsers = BrowserSelector.getAllBrowsers(context).distinctBy { it.packageName }

        // Clears buttons from an earlier call so that list and buttons stay aligned.
        binding.browserSelectorList.removeAllViews()
        browsers.forEach { browser ->
            binding.browserSelectorList.addView(RadioButton(context).apply {
                // A distinct id per button lets the group report which child is checked.
                id = View.generateViewId()
                text = labelOf(browser)
            })
        }
    }

    fun setOnInfoPressed(listener: () -> Unit) {
        binding.browserSelectorInfo.setOnClickListener { listener() }
    }

    fun setOnBrowserSelected(listener: (SelectedBrowserMatcher) -> Unit) {
        // Replaces any earlier listener; only one is kept.
        onBrowserSelected = listener
    }

    private fun labelOf(browser: BrowserDescriptor): CharSequence =
        try {
            context.packageManager.run { getApplicationLabel(getApplicationInfo(browser.packageName, 0)) }
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to the package name when the package manager doesn't know the package.
            browser.packageName
        }
}
