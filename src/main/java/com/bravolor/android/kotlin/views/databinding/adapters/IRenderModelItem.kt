package com.bravolor.android.kotlin.views.databinding.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A row of a DefaultDataBindingRecyclerAdapter: it makes the view holder for its binding class and
 * renders its data into one.
 */
interface IRenderModelItem<D, B : ViewDataBinding> {
    /**
     * The key for view types: rows with equal classes share view holders.
     */
    val clazz: Class<B>

    fun createViewHolder(parent: ViewGroup): BaseViewHolderItem<B>

    /**
     * The view holder must be one that a row of the same binding class created.
     */
    fun render(viewHolder: BaseViewHolderItem<*>)
}
