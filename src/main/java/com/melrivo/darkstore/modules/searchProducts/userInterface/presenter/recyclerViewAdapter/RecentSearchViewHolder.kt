/*
 * Shows one recent search keyword as the row title. The holder keeps no other state.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter

import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.RecentSearchItemBinding
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.RecentSearchKeywordPresenterModel

class RecentSearchViewHolder(
    private val binding: RecentSearchItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind, so a recycled row's title is replaced by the current item's keyword.
     */
    fun bind(item: RecentSearchKeywordPresenterModel) {
        binding.recentSearchTitle.text = item.keyword
    }
}
