/*
 * Helpers for finishing an activity once, starting an activity by class, and swapping the fragment
 * in a container.
 */
package com.bravolor.android.kotlin.system.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * Finishes the activity unless it is already finishing or destroyed.
 */
fun Activity.safeFinish() {
    if (!isFinishing && !isDestroyed) {
        finish()
    }
}

fun Activity.startActivity(clazz: KClass<out Activity>) {
    startActivity(Intent(this, clazz.java))
}

inline fun <reified T : Activity> Activity.startActivity() {
    // The reified type becomes a KClass, so this inline call goes through the overload above.
    startActivity(T::class)
}

fun FragmentActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // commit() schedules the replace rather than running it now, and throws if the activity has
    // already saved its state.
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}
