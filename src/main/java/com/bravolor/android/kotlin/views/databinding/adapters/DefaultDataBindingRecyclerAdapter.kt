package com.bravolor.android.kotlin.views.databinding.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows rows in numbered sections: every row of a lower section comes before the rows of a higher
 * one, whatever order they were added in. Rows with the same binding class share a view type.
 */
class DefaultDataBindingRecyclerAdapter : RecyclerView.Adapter<BaseViewHolderItem<*>>() {

    /**
     * Sorted by section number, so flattening the values gives the rows in section order.
     */
    private val sections = sortedMapOf<Int, MutableList<IRenderModelItem<*, *>>>()
    /**
     * A flat copy of sections, rebuilt after every change; adapter positions index into it.
     */
    private var rows: List<IRenderModelItem<*, *>> = emptyList()
    /**
     * A view type is an index into this list. It is assigned the first time its class is seen and
     * never removed.
     */
    private val viewTypes = mutableListOf<Class<out ViewDataBinding>>()
    private var recyclerView: RecyclerView? = null

    fun add(item: IRenderModelItem<*, *>, section: Int) {
        sections.getOrPut(section) { mutableListOf() }.add(item)
        rows = sections.values.flatten()
        // Example: sections 1 and 3 hold 2 and 4 rows; adding to section 3 inserts at 2 + 5 - 1 =
        // 6.
        notifyItemInserted(sectionStart(section) + sections.getValue(section).size - 1)
    }

    fun setSection(items: List<IRenderModelItem<*, *>>, section: Int) {
        sections[section] = items.toMutableList()
        rows = sections.values.flatten()
        notifyDataSetChanged()
    }

    fun setSection(item: IRenderModelItem<*, *>, section: Int) {
        setSection(listOf(item), section)
    }

    fun clear() {
        sections.clear()
        rows = emptyList()
        notifyDataSetChanged()
    }

    /**
     * Scrolls the list this adapter is attached to so that the section's first row shows.
     */
    fun smoothScrollToSection(section: Int) {
        val position = sectionStart(section)
        // When no row starts at or after the section, there is nothing to scroll to.
        if (position < rows.size) {
            recyclerView?.smoothScrollToPosition(position)
        }
    }

    /**
     * The rows of all lower sections only; for a missing section this is where it would start.
     */
    private fun sectionStart(section: Int): Int = sections.headMap(section).values.sumOf { it.size }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        val clazz = rows[position].clazz
        if (clazz !in viewTypes) {
            viewTypes.add(clazz)
        }
        return viewTypes.indexOf(clazz)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderItem<*> =
        rows.first { it.clazz == viewTypes[viewType] }.createViewHolder(parent)

    override fun onBindViewHolder(holder: BaseViewHolderItem<*>, position: Int) {
        rows[position].render(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
