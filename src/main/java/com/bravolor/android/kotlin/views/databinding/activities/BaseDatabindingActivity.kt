package com.bravolor.android.kotlin.views.databinding.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.bravolor.android.kotlin.system.base.BaseActivity

/**
 * An activity showing the binding that createBinding makes. The binding exists from first use,
 * also before onCreate has set it as content; useBinding runs once it is shown.
 */
abstract class BaseDatabindingActivity<out T : ViewDataBinding> : BaseActivity() {

    /**
     * Made on first access and kept, so createBinding is called only once.
     */
    val binding: T by lazy { createBinding()(layoutInflater) }

    abstract fun createBinding(): (LayoutInflater) -> T

    abstract fun useBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        useBinding()
    }

    /**
     * The listener returns whether it handled the back press; if not, back goes on as usual.
     */
    fun addOnBackPressedListener(listener: () -> Boolean) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (listener()) {
                    return
                }
                // Disabling this callback lets the dispatcher hand the press on to the next
                // callback or the default. Re-enabling it lets the next press reach the listener
                // again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
    }
}
