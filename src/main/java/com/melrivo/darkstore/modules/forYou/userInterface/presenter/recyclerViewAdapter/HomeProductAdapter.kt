package com.melrivo.darkstore.modules.forYou.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.databinding.ForYouItemLoaderBinding

/**
 * Home place holder item adapter doesn't hold any data to display it in previews or loading place holders
 *
 * @property itemCount the used to specify number of item displayed on the screen
 */
class HomeProductAdapter(private val itemCount: Int) : RecyclerView.Adapter<HomeProductAdapter.ProductViewHolder>() {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The width is set from a dimension resource on every bind, overriding the width inflated
        // from the layout.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width = holder.itemView.resources.getDimensionPixelOffset(DimensionIds.home_product_item_width)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // The view is inflated without attaching it, because RecyclerView attaches item views
        // itself.
        val binding = ForYouItemLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    /**
     * The count is fixed by the constructor, and no data backs these placeholder rows.
     */
    override fun getItemCount(): Int = itemCount

    /**
     * Product ui item view holder
     *
     */
    class ProductViewHolder(binding: ForYouItemLoaderBinding) : RecyclerView.ViewHolder(binding.root)
}
