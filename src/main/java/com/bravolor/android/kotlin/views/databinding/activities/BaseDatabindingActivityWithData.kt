/*
 * Reads the payload that ActivityData stored under the intent's key, and drops it only when the
 * activity is really finishing, so recreation keeps it.
 */
package com.bravolor.android.kotlin.views.databinding.activities

import androidx.databinding.ViewDataBinding
import com.bravolor.android.kotlin.system.base.ActivityData

/**
 * An activity started with startActivityWithData; data is what it was started with.
 */
abstract class BaseDatabindingActivityWithData<out B : ViewDataBinding, D : Any> : BaseDatabindingActivity<B>() {

    @Suppress("UNCHECKED_CAST")
    val data: D by lazy {
        // Throws if the intent has no key or its entry was already removed.
        checkNotNull(ActivityData.get(intent)) { "${javaClass.simpleName} was started without data" } as D
    }

    override fun onDestroy() {
        if (isFinishing) {
            ActivityData.remove(intent)
        }
        super.onDestroy()
    }
}
