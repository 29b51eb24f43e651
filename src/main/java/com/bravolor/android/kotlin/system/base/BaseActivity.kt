package com.bravolor.android.kotlin.system.base

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {

    /**
     * Listeners by request code; none are ever removed, so they stay as long as the activity.
     */
    private val activityResultListeners = mutableMapOf<Int, MutableList<(Int, Intent?) -> Unit>>()

    /**
     * Runs the block on the main thread while the activity lives; it is cancelled when the
     * activity is destroyed. The block gets the activity as context, both as receiver and as
     * argument. The name names the coroutine.
     */
    fun launchInUi(name: String, block: suspend Context.(Context) -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main + CoroutineName(name)) {
            block(this@BaseActivity, this@BaseActivity)
        }

    /**
     * The listener gets the result code and data of every result for the request code.
     */
    fun addActivityResultListener(requestCode: Int, listener: (resultCode: Int, data: Intent?) -> Unit) {
        // Several listeners may share a request code; they are kept in the order they were added.
        activityResultListeners.getOrPut(requestCode) { mutableListOf() }.add(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Listeners run after the superclass, in the order they were added; a code without
        // listeners is ignored.
        activityResultListeners[requestCode]?.forEach { it(resultCode, data) }
    }
}
