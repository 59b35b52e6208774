/*
 * Adapter that shows a list of HorizontalItem rows as single-choice chips. onBindViewHolder styles
 * each row from its selected flag and attaches a click handler. That handler clears selected on
 * every item in the shared list, marks the tapped one, restyles only that row and passes the
 * position to onItemListener. Other rows keep their old look until the owner refreshes the
 * adapter. onItemListener must be assigned before the first view holder is created.
 */
package com.melrivo.vtcservice.ui.components.select_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.utils.setTextAppearanceCompact

class HorizontalSelectionListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read in onCreateViewHolder, so if it is still unassigned when the first row is created, an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onItemListener: OnItemListener
    /**
     * Holds the caller's list by reference, so selected flags changed here are seen by the owner
     * of the list, and its changes are seen here.
     */
    private var items: List<HorizontalItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.horizontal_item_select_list, parent, false)
        return GlobalListViewHolder(view, onItemListener);
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GlobalListViewHolder) {
            val item = items[position]
            holder.bind(item, position)
            // A new click handler is set on every bind and captures that bind's item and position.
            holder.itemView.setOnClickListener {
                // Only an unselected item can be picked; picking it clears every other selection
                if (!item.selected) {
                    items.forEach { parentItem ->
                        parentItem.selected = false
                    }
                    // The surrounding check guarantees the flag was false, so this always sets it
                    // to true.
                    item.selected = !item.selected
                    // Only the tapped row is restyled here; the row selected before stays
                    // highlighted until the adapter is notified of a change.
                    holder.updateRow(item)
                    onItemListener.onClickItem(position)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a refresh afterwards.
     */
    fun submitList(items: List<HorizontalItem>) {
        this.items = items
    }

    class GlobalListViewHolder(itemView: View, onItemListener: OnItemListener) :
        RecyclerView.ViewHolder(itemView) {

        private val tvText: TextView = itemView.findViewById(R.id.tvText)
        private val container: View = itemView.findViewById<ConstraintLayout>(R.id.container)
        private var onItemListener : OnItemListener = onItemListener
        /**
         * Switches text style, text colour and background together so a row never mixes selected
         * and unselected styling.
         */
        fun updateRow(item: HorizontalItem) {
            if (item.selected) {
                tvText.setTextAppearanceCompact(tvText.context, R.style.Caption_SemiBold)
                tvText.setTextColor(ContextCompat.getColor(tvText.context,R.color.just_white))
                container.background = ContextCompat.getDrawable(container.context,R.drawable.bg_item_horizontal_list_selected)
            }else {
                tvText.setTextAppearanceCompact(tvText.context, R.style.Caption_Regular)
                tvText.setTextColor(ContextCompat.getColor(tvText.context,R.color.tint_700))
                container.background = ContextCompat.getDrawable(container.context,R.drawable.bg_item_horizontal_list)
            }
        }


        /**
         * Styles the row before setting the text, from the item's current selected flag.
         */
        fun bind(item: HorizontalItem, position: Int) {
            updateRow(item)
            tvText.text = item.value
        }


    }

    interface OnItemListener {
        fun onClickItem(index: Int)
    }

}
