/*
 * Shows SelectionItem rows in a RecyclerView and reports taps by adapter position without changing
 * any item itself. The owner sets selectType and onItemListener, and each holder copies both when
 * it is created. bind paints the row's background and check icon from the item's selected flag.
 * New selection states arrive only as new lists through submitList, where
 * SelectionItemDiffCallback decides which rows rebind.
 */
package com.melrivo.uicommon.ui.select_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.uicommon.AppLayoutIds
import com.melrivo.uicommon.AppViewIds
import com.melrivo.uicommon.DrawableResources
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible

class SelectionListAdapter : ListAdapter<SelectionItem, RecyclerView.ViewHolder>(SelectionItemDiffCallback()) {

    /**
     * Must be assigned before the first holder is created, because onCreateViewHolder reads it and
     * an unset lateinit throws there.
     */
    lateinit var selectType: SelectType

    lateinit var onItemListener: OnItemClickListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            AppLayoutIds.melrivo_ui_item_select_list,
            parent,
            false
        )
        // Holders keep the type and listener they get here, so reassigning either later reaches
        // only holders created afterwards.
        return ItemViewHolder(
            view,
            this.selectType,
            this.onItemListener
        )
    }

    internal class ItemViewHolder(
        itemView: View,
        private val selectType: SelectType,
        private val onItemListener: OnItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {

        private val titleText : TextView = itemView.findViewById(AppViewIds.tvText)
        private val bgCheckLayout : LinearLayout = itemView.findViewById(AppViewIds.bgCheckView)
        private val checkIcon: ImageView = itemView.findViewById(AppViewIds.checkView)

        fun bind(item: SelectionItem, position: Int) {
            updateSelectionState(item)
            titleText.text = item.value
            itemView.setOnClickListener {
                // The position is read when the tap happens rather than taken from bind, because
                // list updates can move the row without rebinding it. NO_POSITION means the holder
                // no longer maps to an item.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemListener.onItemClick(currentPosition)
                }
            }
        }

        private fun updateSelectionState(item: SelectionItem) {
            val drawableResult = when (selectType) {
                SelectType.SINGLE_SELECT -> {
                    bgCheckLayout.context.getDrawable(DrawableResources.one_select_global_list)
                }
                SelectType.MULTIPLE_SELECT -> {
                    bgCheckLayout.context.getDrawable(DrawableResources.multiple_select_global_list)
                }
            }

            // A selected row gets the background for the current type and shows the check icon
            // only in multiple-select mode. An unselected row hides the icon and takes the
            // unselected background.
            if (item.selected) {
                if (selectType == SelectType.MULTIPLE_SELECT) {
                    checkIcon.setVisible()
                }
                bgCheckLayout.background = drawableResult
            } else {
                checkIcon.setInvisible()
                bgCheckLayout.background = bgCheckLayout.context.getDrawable(DrawableResources.unselect_global_list)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
