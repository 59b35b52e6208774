/*
 * Shows a fixed number of cells inflated from the shimmer loader layout. No data is bound, so the
 * constructor count alone decides how many cells appear, and each bound cell gets the same width
 * from a dimension resource.
 */
package com.melrivo.darkstore.modules.secondaryBanners.userInterface.presenter.recyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.R
import com.melrivo.darkstore.databinding.SecondaryBannerItemShimmerLoaderBinding

class SecondaryBannerAdapter(private val itemCount: Int): RecyclerView.Adapter<SecondaryBannerAdapter.BannerViewHolder>() {

    override fun onBindViewHolder(holder: BannerViewHolder, position:  Int) {
        val layoutParams = holder.itemView.layoutParams
        // Despite its name, this value is the item width dimension in pixels, and it replaces
        // whatever width the inflated layout declared.
        val marginStart = holder.itemView.resources
            .getDimensionPixelOffset(R.dimen.secondary_banner_item_width)
        layoutParams.width = marginStart
        holder.itemView.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false lets the parent's layout params be resolved while leaving RecyclerView to
        // attach the view itself.
        val binding = SecondaryBannerItemShimmerLoaderBinding.inflate(layoutInflater, parent, false)
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    class BannerViewHolder(binding: SecondaryBannerItemShimmerLoaderBinding) : RecyclerView.ViewHolder(binding.root)

}
