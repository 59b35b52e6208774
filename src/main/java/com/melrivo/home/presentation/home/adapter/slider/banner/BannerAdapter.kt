/*
 * Connects banners to the multi-type feed adapter by supplying diff checks, holder creation,
 * binding with the click callback, and the layout resource that also serves as the view type.
 */
package com.melrivo.home.presentation.home.adapter.slider.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.AppResources
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class BannerAdapter(val onClick: (banner: Banner, title: String) -> Unit) : ViewBinder<Banner, BannerViewHolder>(Banner::class.java) {
    override fun areContentsTheSame(oldItem: Banner, newItem: Banner) = oldItem == newItem

    /**
     * Matching by id alone lets a banner whose other fields changed be rebound in place instead of
     * removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner) = oldItem.id == newItem.id

    override fun bind(model: Banner, viewHolder: BannerViewHolder) {
        viewHolder.bind(model, onClick)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerViewHolder.create(parent)
    }

    override fun getLayoutRes(): Int {
        return AppResources.banner_list_item
    }

}
