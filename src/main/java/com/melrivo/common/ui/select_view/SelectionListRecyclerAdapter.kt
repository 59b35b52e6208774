/*
 * Binds Item rows, drawing each row's checkmark and background from its selected flag and the
 * select type. submitList keeps the given list by reference and does not notify, so the owner must
 * call notifyDataSetChanged after changing it. selectType and onItemListener must be set before
 * the first holder is created. On a tap, the holder first tells onItemListener the index, then
 * flips the item's flag and redraws that one row.
 */
package com.melrivo.common.ui.select_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.R
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible

class SelectionListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Item> = ArrayList()
    lateinit var selectType: SelectType
    lateinit var onItemListener: OnItemListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.melrivo_ui_item_select_list, parent, false)
        return GlobalListViewHolder(view, selectType, onItemListener)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GlobalListViewHolder -> {
                holder.bind(items[position], position)
            }
        }
    }

    fun submitList(items: List<Item>) {
        this.items = items
    }

    interface OnItemListener {
        fun onClickItem(index: Int)
    }

    class GlobalListViewHolder
    constructor(
        itemView: View,
        private val selectType: SelectType,
        private val onItemListener: OnItemListener
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView = itemView.findViewById(R.id.tvText)
        private val bgCheckView: LinearLayout = itemView.findViewById(R.id.bgCheckView)
        private val checkView: ImageView = itemView.findViewById(R.id.checkView)
        // Each bind replaces the click listener, so a recycled holder acts on its current item and
        // index.
        fun bind(item: Item, index: Int) {
            updateRow(item)
            tvText.text = item.value
            itemView.setOnClickListener {
                // The old state is read before the listener runs. In single mode the listener
                // clears every item, and this holder then sets the tapped item to the opposite of
                // its old state, so an unselected row ends up selected and a selected row ends up
                // unselected.
                val itemSelected = item.selected
                onItemListener.onClickItem(index)
                item.selected = !itemSelected
                updateRow(item)
            }
        }

        private fun updateRow(item: Item) {
            val backgroundDrawable = when (selectType) {
                SelectType.SINGLE_SELECT -> {
                    bgCheckView.context.getDrawable(R.drawable.one_select_global_list)
                }
                SelectType.MULTIPLE_SELECT -> {
                    bgCheckView.context.getDrawable(R.drawable.multiple_select_global_list)
                }
            }
            // Single mode shows selection only through the background, because the checkmark is
            // made visible only in multiple mode.
            if (item.selected) {
                if (selectType == SelectType.MULTIPLE_SELECT) {
                    checkView.visible()
                }
                bgCheckView.background = backgroundDrawable
            } else {
                checkView.hide()
                bgCheckView.background =
                    bgCheckView.context.getDrawable(R.drawable.unselect_global_list)
            }

        }
    }
}
