package com.bravolor.android.kotlin.system.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Data for started activities, kept in memory so it need not be Parcelable. The intent carries
 * only the key; the started activity reads the data as its data and drops it when it finishes.
 */
internal object ActivityData {
    private const val KEY = "com.bravolor.android.kotlin.system.base.ActivityData"

    /**
     * Lives only in process memory: after the process is recreated the data is gone and get
     * returns null.
     */
    private val dataByKey = mutableMapOf<String, Any>()

    fun put(intent: Intent, data: Any) {
        // A random key for each start, so two starts of the same activity keep their data apart.
        val key = UUID.randomUUID().toString()
        dataByKey[key] = data
        intent.putExtra(KEY, key)
    }

    /**
     * Null when the intent carries no key or the data was already removed.
     */
    fun get(intent: Intent): Any? = dataByKey[intent.getStringExtra(KEY)]

    fun remove(intent: Intent) {
        dataByKey.remove(intent.getStringExtra(KEY))
    }
}

/**
 * Published so the inline reified overload can call it from other modules.
 */
@PublishedApi
internal fun intentWithData(context: Context, clazz: KClass<out Activity>, data: Any, flags: Int? = null): Intent =
    Intent(context, clazz.java).also { intent ->
        flags?.let { intent.addFlags(it) }
        ActivityData.put(intent, data)
    }

/**
 * Without a request code the activity is started without waiting for a result.
 */
inline fun <reified A : Activity, D : Any> Activity.startActivityWithData(data: D, requestCode: Int? = null) {
    val intent = intentWithData(this, A::class, data)
    if (requestCode == null) {
        startActivity(intent)
    } else {
        @Suppress("DEPRECATION")
        startActivityForResult(intent, requestCode)
    }
}

@Deprecated("The result arrives in onActivityResult")
fun Activity.startActivityWithData(
    clazz: KClass<out Activity>,
    data: Any,
    requestCode: Int,
    options: Bundle?,
    flags: Int?
) {
    startActivityForResult(intentWithData(this, clazz, data, flags), requestCode, options)
}

fun Fragment.startActivityWithData(
    clazz: KClass<out Activity>,
    data: Any,
    requestCode: Int,
    options: Bundle?,
    flags: Int?
) {
    @Suppress("DEPRECATION")
    startActivityForResult(intentWithData(requireContext(), clazz, data, flags), requestCode, options)
}

/**
 * The JVM name keeps this apart from the Fragment extension above, which compiles to the same
 * static signature.
 */
@JvmName("startActivityWithDataFrom")
fun startActivityWithData(
    fragment: Fragment,
    clazz: KClass<out Activity>,
    data: Any,
    requestCode: Int,
    options: Bundle?,
    flags: Int?
) {
    fragment.startActivityWithData(clazz, data, requestCode, options, flags)
}
