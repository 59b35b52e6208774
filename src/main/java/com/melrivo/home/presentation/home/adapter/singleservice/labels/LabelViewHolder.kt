/*
 * Holds one label view. create inflates the layout and sets the tap callback on the binding once;
 * bindLabel only swaps the label and flushes the binding, so the callback is not set again on each
 * bind.
 */
package com.melrivo.home.presentation.home.adapter.singleservice.labels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.databinding.LabelItemBinding
import com.melrivo.home.domain.model.Label

class LabelViewHolder private constructor(
    private val binding: LabelItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindLabel(label: Label) {
        binding.setItem(label)
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: (Label, String) -> Unit
        ): LabelViewHolder {
            val binding =
                LabelItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            binding.setOnItemClick(clickListener)
            return LabelViewHolder(binding)
        }
    }
}
