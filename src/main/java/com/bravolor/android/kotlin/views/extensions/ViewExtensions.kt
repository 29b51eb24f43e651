/*
 * Shorthands for visibility, the enabled state, click handling that starts a coroutine, and
 * listing a group's children.
 */
package com.bravolor.android.kotlin.views.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    // GONE frees the view's layout space, while the INVISIBLE used below keeps it.
    if (visible) visible() else gone()
}

fun View.visibleOrInvisible(visible: Boolean) {
    if (visible) visible() else invisible()
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

/**
 * Each click runs the action as a coroutine on the main thread, with the view's context.
 */
fun View.setOnclickAsync(action: suspend (Context) -> Unit) {
    // The coroutine belongs to no lifecycle, so the view being detached does not cancel it.
    setOnClickListener { view ->
        GlobalScope.launch(Dispatchers.Main) { action(view.context) }
    }
}

val ViewGroup.children: List<View>
    @JvmName("childrenOf") get() = getChildren()

/**
 * Builds a new list in index order, so later changes to the group do not show in it.
 */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }
