package com.melrivo.darkstore.modules.categoryProducts.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.databinding.ProductItemLoaderBinding

/**
 * Shows itemsCount identical placeholder rows with a single view type. The count is fixed at
 * construction, so a different count needs a new adapter.
 */
class SkeletonAdapter(private val itemsCount: Int) :
    RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val binding = ProductItemLoaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SkeletonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // No binding needed for the skeleton view.
    }

    override fun getItemCount(): Int {
        // Return the number of items you want to show in the skeleton state.
        return itemsCount
    }

    class SkeletonViewHolder(binding: ProductItemLoaderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
