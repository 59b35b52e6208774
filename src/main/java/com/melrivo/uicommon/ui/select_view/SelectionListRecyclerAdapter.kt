/*
 * Shows a list of SelectionItem rows and lets the user toggle them, drawing each row for single or
 * multiple selection. The adapter creates GlobalListViewHolder instances that share its selectType
 * and onItemListener. On a click, the holder reports the bound position to the listener, flips the
 * item's selected flag, and redraws that row.
 */
package com.melrivo.uicommon.ui.select_view

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melrivo.uicommon.R
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible

class SelectionListRecyclerAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both lateinit fields must be assigned before the RecyclerView creates its first holder,
     * because onCreateViewHolder reads them and hands them to every holder.
     */
    lateinit var selectType: SelectType
    lateinit var onItemListener: OnItemListener
    private var items: MutableList<SelectionItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GlobalListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.melrivo_ui_item_select_list, parent, false),
            selectType, onItemListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GlobalListViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the caller's list object itself, so selection flips made by clicks are written into
     * that list.
     */
    fun submitList(items: MutableList<SelectionItem>) {
        this.items = items
    }

    class GlobalListViewHolder(
        itemView: View,
        private val selectType: SelectType,
        private val onItemListener: OnItemListener
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView
        private val bgCheckView: LinearLayout
        private val checkView: ImageView

        init {
            tvText = itemView.findViewById(R.id.tvText)
            bgCheckView = itemView.findViewById(R.id.bgCheckView)
            checkView = itemView.findViewById(R.id.checkView)
        }


        private fun updateRow(item: SelectionItem) {
            // Chooses the background for a selected row. A row that is not selected always uses
            // the unselect drawable instead.
            val icon: Drawable? = when(selectType) {
                SelectType.SINGLE_SELECT -> bgCheckView.context.getDrawable(R.drawable.one_select_global_list)
                SelectType.MULTIPLE_SELECT -> bgCheckView.context.getDrawable(R.drawable.multiple_select_global_list)
            }
            // A selected row in single select changes only its background. The check view is made
            // visible only in multiple select.
            if (item.selected) {
                if (selectType == SelectType.MULTIPLE_SELECT)
                    checkView.setVisible()
                bgCheckView.background = icon
            } else {
                checkView.setInvisible()
                bgCheckView.background =
                    bgCheckView.context.getDrawable(R.drawable.unselect_global_list)
            }
        }

        fun bind(item: SelectionItem, position: Int) {
            updateRow(item)
            tvText.text = item.value
            itemView.setOnClickListener {
                // The state is read before the callback, so the row becomes the opposite of its
                // pre-click value whatever the listener does. For example, false becomes true.
                val currentState = item.selected
                onItemListener.onClickItem(position)
                item.selected = !currentState
                updateRow(item)
            }
        }
    }

    interface OnItemListener {
        fun onClickItem(index: Int)
    }
}
