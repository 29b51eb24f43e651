/*
 * Provides a base for data-binding activities that tracks user activity and shows a demo
 * watermark. Each user interaction is passed to the application's inactivity handler before the
 * normal handling runs. After creation, the activity shows or hides the layout's watermark view
 * according to the demo-mode flag.
 */
package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bravolor.android.kotlin.views.databinding.activities.BaseDatabindingActivityWithData
import com.bravolor.android.kotlin.views.extensions.gone
import com.bravolor.android.kotlin.views.extensions.visible
import com.obnefen.medicinkortet.MedicinkortetApplication
import com.obnefen.medicinkortet.R
import com.obnefen.medicinkortet.constants.BaseConstants

abstract class BaseActivityWithData<
    out Binding: ViewDataBinding,
    Data: Any
>(
    override val logoutWhenUserIsInactive: Boolean
): BaseDatabindingActivityWithData<Binding, Data>(), InactivityTracking {

    // The safe cast and null-safe call skip reporting when the application is not a
    // MedicinkortetApplication or has no inactivity handler.
    override fun onUserInteraction() {
        (application as? MedicinkortetApplication)?.inactivityHandler?.onUserInteraction(
            this
        )

        super.onUserInteraction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDemoWatermark()
    }

    private fun setupDemoWatermark() {
        val demoWatermark = binding.root.findViewById<View>(R.id.demo_watermark)

        // If the layout has no demo_watermark view, findViewById returns null and nothing is
        // changed.
        demoWatermark?.also {
            if (BaseConstants.demoModeEnabled) {
                it.visible()
                return
            }
            it.gone()
        }
    }
}
