/*
 * Pairs one data value with a binding class. The adapter gets a holder by inflating an unattached
 * binding, and render casts the holder back and fills its binding.
 */
package com.bravolor.android.kotlin.views.databinding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A row that inflates its binding with getInflaterFunction and fills it with renderFunction.
 */
abstract class BaseRenderModel<D, B : ViewDataBinding>(
    private val data: D,
    override val clazz: Class<B>
) : IRenderModelItem<D, B> {

    protected abstract fun getInflaterFunction(): (LayoutInflater, ViewGroup, Boolean) -> B

    protected abstract fun renderFunction(view: B, model: D, viewHolder: BaseViewHolderItem<out B>)

    override fun createViewHolder(parent: ViewGroup): BaseViewHolderItem<B> =
        BaseViewHolderItem(getInflaterFunction()(LayoutInflater.from(parent.context), parent, false))

    override fun render(viewHolder: BaseViewHolderItem<*>) {
        // The unchecked cast holds because the adapter binds only holders created by a row of the
        // same binding class.
        @Suppress("UNCHECKED_CAST")
        val holder = viewHolder as BaseViewHolderItem<B>
        renderFunction(holder.binding, data, holder)
        // Running pending bindings now makes the row show its values before RecyclerView measures
        // it.
        holder.binding.executePendingBindings()
    }
}
