/*
 * Renders any mix of ListItem models: each item's layoutId serves as its view type, the item
 * builds its own binding from the inflated layout, and it binds its own data. Diffing runs through
 * AsyncDifferConfig. Rows with equal uniqueId count as the same row, and equal items (data-class
 * equality for the shown items) count as unchanged. The nullable clickCallback is handed to every
 * item when it binds.
 */
package com.melrivo.assistance.ui.adapters.baselistadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

class BaseListAdapter(
    private val clickCallback: ((ListItem<*>) -> Unit)?
) : ListAdapter<ListItem<*>, BindingViewHolder<*>>(
    AsyncDifferConfig.Builder(
        object : DiffUtil.ItemCallback<ListItem<*>>() {
            override fun areItemsTheSame(
                oldItem: ListItem<*>,
                newItem: ListItem<*>
            ): Boolean = oldItem.uniqueId == newItem.uniqueId

            override fun areContentsTheSame(
                oldItem: ListItem<*>,
                newItem: ListItem<*>
            ): Boolean = oldItem == newItem

        }
    ).build()
) {

    // findItemByViewType checks this first, and when it is null or its layoutId differs, it scans
    // the current list.
    private var cachedItem: ListItem<*>? = null

    // Maps a view type back to a model by returning the first current item with that layoutId. Any
    // item of that layout works, since it is used only to create the binding. It throws if no item
    // in the list has that layout.
    private fun findItemByViewType(viewType: Int): ListItem<*> {
        cachedItem?.run {
            if (layoutId == viewType) {
                return this
            }
        }

        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item.layoutId == viewType) return item
        }

        throw IllegalStateException("Could not find model for view type: $viewType")
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        getItem(position).bindHolder(holder, clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The view type is a layout resource id, so it is inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val item = findItemByViewType(viewType)
        val binding: ViewBinding = item.createBinding(view)
        return BindingViewHolder(binding)
    }

    // Items that share a layout share a view type, so their holders are recycled among each other.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }
}
