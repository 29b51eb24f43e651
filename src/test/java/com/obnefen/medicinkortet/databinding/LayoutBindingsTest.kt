/*
 * Inflates each layout registered in the generated DataBinderMapperImpl lookup table through
 * DataBindingUtil, and collects a problem line for each layout that yields no binding or leaves
 * public View fields of its binding null; the test passes only when that list is empty and the
 * table holds the expected number of layouts.
 */
package com.obnefen.medicinkortet.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.obnefen.medicinkortet.DataBinderMapperImpl
import com.obnefen.medicinkortet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout the app's binding mapper knows inflates through DataBindingUtil into its binding, with each view
 * the binding declares found.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyLayoutBindsAllItsViews() {
        // The app theme is applied so that theme attributes the layouts refer to resolve during
        // inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The private static table is read by reflection; only its keys, the layout resource ids,
        // are used.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray

        val problems = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)
            if (binding == null) return@mapNotNull "$name: no binding"
            val missing = binding.javaClass.fields
                .filter { View::class.java.isAssignableFrom(it.type) && it.get(binding) == null }
                .map { it.name }
            if (missing.isEmpty()) null else "$name (${binding.javaClass.simpleName}): null $missing"
        }

        // A fixed count: adding or removing a bound layout makes this assertion fail until the
        // number is changed.
        assertEquals(52, lookup.size())
        assertEquals(emptyList<String>(), problems)
    }
}
