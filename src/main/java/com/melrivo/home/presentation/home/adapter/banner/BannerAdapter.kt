/*
 * Adapts banner widgets for a mixed-type RecyclerView list through ViewBinder, which is given the
 * BannerWidget class object. It creates BannerViewHolder instances and supplies the diffing rules.
 * Each bind is forwarded to the holder together with the click callback received at construction.
 */
package com.melrivo.home.presentation.home.adapter.banner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class BannerAdapter(
    private val onClick: (item: Banner, target: String) -> Unit
) : ViewBinder<HomeWidget.BannerWidget, BannerViewHolder>(HomeWidget.BannerWidget::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerViewHolder.create(parent)
    }

    override fun getLayoutRes(): Int {
        return R.layout.banner_widget
    }

    override fun areContentsTheSame(
        oldItem: HomeWidget.BannerWidget,
        newItem: HomeWidget.BannerWidget
    ): Boolean {
        // This relies on the model's equals, so any field difference between two widgets with the
        // same id counts as changed content.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: HomeWidget.BannerWidget,
        newItem: HomeWidget.BannerWidget
    ): Boolean {
        // Identity is the id alone; two widgets with equal ids are the same entry even if their
        // banners differ.
        return oldItem.id == newItem.id
    }

    override fun bind(model: HomeWidget.BannerWidget, viewHolder: BannerViewHolder) {
        viewHolder.bind(model, onClick)
    }
}
