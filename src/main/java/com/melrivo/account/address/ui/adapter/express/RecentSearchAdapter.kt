/*
 * Lists recent search keywords, each row showing the keyword and an erase icon. Unlike the
 * position-based adapters beside it, both click callbacks pass values taken from the bound item:
 * the keyword alone for removal, and the keyword with its optional place id for selection.
 */
package com.melrivo.account.address.ui.adapter.express

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.account.address.databinding.RecentSearchItemBinding
import com.melrivo.account.address.model.RecentSearchKeyword

class RecentSearchAdapter(
    private val context: Context,
    private val searchesList: List<RecentSearchKeyword>,
    private val recentSearchItemClick: RecentSearchClickListener
) : RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder>() {

    inner class RecentSearchViewHolder(
        binding: RecentSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val layout: ConstraintLayout = binding.recentSearchItem
        val title: TextView = binding.recentSearchTitle
        val eraseIcon: ImageView = binding.eraseRecentSearch
    }

    override fun onBindViewHolder(holder: RecentSearchViewHolder, position: Int) {
        val searchItem = searchesList[position]
        holder.title.text = searchItem.keyword

        // The lambda captures searchItem from this bind, so a recycled row reports the item it was
        // last bound to.
        holder.eraseIcon.setOnClickListener { recentSearchItemClick.onRecentSearchRemoved(searchItem.keyword) }
        holder.layout.setOnClickListener {
            // placeId may be null, and the listener receives it unchanged.
            recentSearchItemClick.onRecentSearchSelected(searchItem.keyword, searchItem.placeId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentSearchViewHolder {
        val binding = RecentSearchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecentSearchViewHolder(binding)
    }

    override fun getItemCount(): Int = searchesList.size

    /**
     * The adapter only reads searchesList, so a removal shows on screen only once the owner
     * updates that list and notifies the adapter.
     */
    interface RecentSearchClickListener {
        fun onRecentSearchRemoved(searchKeyword: String)
        fun onRecentSearchSelected(keyword: String, placeId: String?)
    }
}
