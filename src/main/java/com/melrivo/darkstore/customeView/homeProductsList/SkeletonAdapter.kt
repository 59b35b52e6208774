/*
 * Supplies a fixed number of placeholder product cells for a RecyclerView; nothing is bound to
 * them beyond their width.
 */
package com.melrivo.darkstore.customeView.homeProductsList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.ProductItemLoaderBinding

/**
 * itemCount is fixed at construction, so the number of placeholders never changes for an instance.
 */
class SkeletonAdapter(private val itemCount: Int) :
    RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    class SkeletonViewHolder(binding: ProductItemLoaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        return SkeletonViewHolder(
            ProductItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // Width uses the same dimension as ProductsAdapter's cells, so placeholders match real
        // items in width; height stays as inflated.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = holder.itemView.resources.getDimensionPixelOffset(DimensionIds.home_product_item_width)
        }
    }

    override fun getItemCount(): Int {
        return itemCount
    }
}
