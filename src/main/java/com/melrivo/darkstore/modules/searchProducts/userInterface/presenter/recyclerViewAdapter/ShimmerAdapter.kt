/*
 * Fills a list with a fixed number of placeholder rows built from the shimmer item layout. There
 * is no data behind them, so binding does nothing and every row looks the same.
 */
package com.melrivo.darkstore.modules.searchProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.SearchResultShimmerItemBinding

class ShimmerAdapter(private val itemsCount: Int) :
    RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {

    /**
     * With nothing to bind, each row stays exactly as inflated.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) = Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val binding = SearchResultShimmerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ShimmerViewHolder(binding)
    }

    override fun getItemCount(): Int = itemsCount

    /**
     * The holder only wraps the root view. As a nested class, it holds no reference to the
     * adapter.
     */
    class ShimmerViewHolder(binding: SearchResultShimmerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
