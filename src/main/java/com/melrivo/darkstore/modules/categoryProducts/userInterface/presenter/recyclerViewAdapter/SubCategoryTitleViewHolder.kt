/*
 * Holds a sub-category heading row and exposes its binding so the adapter can set the title text.
 * At construction it may add a top margin of spacing_12x, depending on the position check in init.
 */
package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.SubCategoryTitleBinding

class SubCategoryTitleViewHolder(private val itemViewBinding: SubCategoryTitleBinding) :
    RecyclerView.ViewHolder(itemViewBinding.root) {

    init {
        if (bindingAdapterPosition != 0) applyTopMargin()
    }

    private fun applyTopMargin() {
        // Inflation against the RecyclerView gives margin-capable params, so the cast holds.
        // Reassigning them requests a new layout, and the margin then stays for the holder's
        // lifetime across rebinds.
        val layoutParams = itemViewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin =
            itemViewBinding.root.resources.getDimensionPixelOffset(
                DimensionIds.spacing_12x
            )
        itemViewBinding.root.layoutParams = layoutParams
    }

    val binding: SubCategoryTitleBinding
        get() = itemViewBinding
}
