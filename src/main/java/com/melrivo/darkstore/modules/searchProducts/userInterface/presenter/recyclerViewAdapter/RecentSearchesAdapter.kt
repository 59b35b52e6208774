/*
 * Lists recent search keywords from a fixed list given at construction and turns taps into keyword
 * callbacks. The erase control sends the keyword to onItemDeleted, and the rest of the row sends
 * it to onItemSelected. Listeners are set once per holder in onCreateViewHolder and find the item
 * through bindingAdapterPosition at tap time. The adapter has no method that changes its list.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.RecentSearchItemBinding
import com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.models.RecentSearchKeywordPresenterModel

/**
 * The list is read-only here. The item count and every position lookup come straight from it.
 */
class RecentSearchesAdapter(
    private val onItemSelected: (String) -> Unit,
    private val onItemDeleted: (String) -> Unit,
    private val recentSearches: List<RecentSearchKeywordPresenterModel>
) : RecyclerView.Adapter<RecentSearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = RecentSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val holder = RecentSearchViewHolder(binding)

        binding.eraseRecentSearch.setOnClickListener {
            handleDeleteClick(holder, it)
        }

        binding.container.setOnClickListener {
            handleSelectClick(holder, it)
        }

        return holder
    }

    /**
     * Passes the keyword text to the callback, not the position.
     */
    private fun handleDeleteClick(holder: RecentSearchViewHolder, view: View) {
        val itemPosition = holder.bindingAdapterPosition
        onItemDeleted(recentSearches[itemPosition].keyword)
    }

    private fun handleSelectClick(holder: RecentSearchViewHolder, view: View) {
        val itemPosition = holder.bindingAdapterPosition
        onItemSelected(recentSearches[itemPosition].keyword)
    }

    override fun getItemCount(): Int = recentSearches.size

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        holder.bind(recentSearches[position])
    }
}
