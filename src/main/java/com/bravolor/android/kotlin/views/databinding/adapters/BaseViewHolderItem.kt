/*
 * Wraps a binding in a RecyclerView view holder whose item view is the binding's root.
 */
package com.bravolor.android.kotlin.views.databinding.adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolderItem<out B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
