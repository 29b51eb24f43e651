package com.bravolor.android.kotlin.views.datastructures

import kotlin.reflect.KProperty

/**
 * A text property of a view: setting it stores the text and then calls onChange, so the view can
 * show it.
 */
class TextViewVariable(private var text: String?, private val onChange: () -> Unit) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? = text

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        text = value
        // Called after the text is stored, so the view reads the new value; it runs even when the
        // text is unchanged.
        onChange()
    }
}
