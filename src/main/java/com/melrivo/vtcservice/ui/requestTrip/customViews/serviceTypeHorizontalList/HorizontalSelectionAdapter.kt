/*
 * Shows a row of selectable text labels and restyles them to mark the chosen one. Bind styles each
 * row from the item's isSelected flag. A click on an unselected row clears the flag on every item,
 * sets it on the clicked item, restyles that row at once and then tells onItemListener the
 * position. The flags are changed in place on the SelectableItem objects handed to submitList, so
 * the list's owner reads the same state. onItemListener must be assigned before the first click.
 */
package com.melrivo.vtcservice.ui.requestTrip.customViews.serviceTypeHorizontalList

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.vtcservice.AppResources
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.databinding.HorizontalItemSelectListBinding
import com.melrivo.vtcservice.utils.setTextAppearanceCompact

class HorizontalSelectionAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Being lateinit, a click before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onItemListener: OnItemListener
    /**
     * Keeps the caller's list reference as given, so selection changes made here are visible to
     * the caller.
     */
    private var items: List<SelectableItem> = mutableListOf()

    class ItemViewHolder(
        private val parent: ViewGroup,
        private val binding: HorizontalItemSelectListBinding =
            parent.inflateBinding(HorizontalItemSelectListBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectableItem) {
            applyStyle(item)
            binding.tvText.text = item.label
        }

        // Both branches set the text appearance, the color and the background, so a recycled row
        // never keeps the style of the item it showed before.
        fun applyStyle(item: SelectableItem) {
            val textView = binding.tvText
            if (item.isSelected) {
                textView.setTextAppearanceCompact(textView.context, AppResources.Caption_SemiBold)
                textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.just_white))
                binding.layout.background =
                    ContextCompat.getDrawable(
                        binding.layout.context,
                        DrawableIds.bg_item_horizontal_list_selected
                    )
            } else {
                textView.setTextAppearanceCompact(textView.context, AppResources.Caption_Regular)
                textView.setTextColor(ContextCompat.getColor(textView.context, ColorRes.tint_700))

                binding.layout.background =
                    ContextCompat.getDrawable(
                        binding.layout.context,
                        DrawableIds.bg_item_horizontal_list
                    )
            }
        }

    }


    companion object {

        /**
         * Nothing happens if the item is already selected, so a click cannot clear the selection.
         * Example with A selected and B not: clicking B sets A and B false, then B true, restyles
         * B's row and reports position 1. A's row keeps its selected look until the listener
         * refreshes the list.
         */
        fun onItemClicked(
            item: SelectableItem,
            adapter: HorizontalSelectionAdapter,
            holder: RecyclerView.ViewHolder,
            position: Int,
            view: View,
        ) {
            with(item) {
                val isBoarded = item.isSelected
                if (!isBoarded) {
                    adapter.items.onEach {
                        it.isSelected = false
                    }
                    item.isSelected = !isBoarded
                    (holder as ItemViewHolder).applyStyle(item)
                    adapter.onItemListener.onItemSelected(position)
                }
            }


        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ItemViewHolder) return
        val item = items[position]
        holder.bind(item)
        // The lambda captures the item and position at bind time, so a later rebind replaces them.
        holder.itemView.setOnClickListener {
            onItemClicked(
                item,
                this,
                holder,
                position,
                it,
            )
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(parent)
    }

    /**
     * Only swaps the reference without notifying the adapter, so rows already on screen are not
     * redrawn by this call.
     */
    fun submitList(items: List<SelectableItem>) {
        this.items = items
    }
}
