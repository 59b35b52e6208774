/*
 * Drives a chip row where one chip at a time is selected. The adapter keeps the selected index and
 * copies it into each SubCategoryChip's isSelected flag, which ChipViewHolder reads when it binds.
 * A tap reports the position to the caller, then moves the selection and redraws only the two rows
 * that changed.
 */
package com.melrivo.darkstore.customeView.chipsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ChipItemBinding
import com.melrivo.darkstore.utils.setDebouncedClickListener

class ChipsListAdapter(
    private val chips: List<SubCategoryChip>,
    private var selectedPosition: Int,
    private val onItemSelected: (position: Int) -> Unit
) : RecyclerView.Adapter<ChipViewHolder>() {

    /**
     * The starting index must lie inside chips, or this throws. The flag is written on the
     * caller's own chip objects.
     */
    init {
        chips[selectedPosition].isSelected = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = ChipItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding).apply { bindClickListener(this) }
    }

    private fun bindClickListener(holder: ChipViewHolder) {
        holder.binding.root.setDebouncedClickListener {
            val position = holder.bindingAdapterPosition
            // The callback runs before the selection moves, so at that moment the old chip is
            // still marked.
            onItemSelected.invoke(position)
            selectChip(position)
        }
    }

    fun selectChip(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // check if the new selected item is the same as the old selected item
        if (position != oldPosition) {
            // unselect old item
            chips[oldPosition].isSelected = false

            // select new item
            chips[selectedPosition].isSelected = true

            // notify the position of old item to update
            notifyItemChanged(oldPosition)
            // notify the position of new item to update
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(
        holder: ChipViewHolder,
        position: Int
    ) {
        holder.bind(chips[position])
    }

    override fun getItemCount(): Int = chips.size

    /**
     * Each position gets its own view type, so a holder is only reused for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
