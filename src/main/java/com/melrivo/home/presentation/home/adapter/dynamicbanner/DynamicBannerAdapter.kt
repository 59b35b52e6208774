/*
 * Connects dynamic banner widgets to the mixed-type list. Unlike the other binders here, it hands
 * the click callback to the holder at creation rather than at bind. Each holder therefore keeps
 * the callback of the adapter that built it. Diffing uses the id for identity and full equality
 * for content.
 */
package com.melrivo.home.presentation.home.adapter.dynamicbanner

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class DynamicBannerAdapter(
    private val onClick: (action: Action) -> Unit
) : ViewBinder<HomeWidget.DynamicBannerWidget, DynamicBannerViewHolder>(HomeWidget.DynamicBannerWidget::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The callback is fixed here for the holder's whole life; bind later passes only the
        // model.
        return DynamicBannerViewHolder.create(parent, onClick)
    }

    // Rendered with Compose, so there is no layout resource
    override fun getLayoutRes(): Int {
        return -1
    }

    override fun areContentsTheSame(
        oldItem: HomeWidget.DynamicBannerWidget,
        newItem: HomeWidget.DynamicBannerWidget
    ): Boolean {
        // Any field change on a same-id widget counts as new content and leads to rebinding.
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: HomeWidget.DynamicBannerWidget,
        newItem: HomeWidget.DynamicBannerWidget
    ): Boolean {
        // Identity is the id alone.
        return oldItem.id == newItem.id
    }

    override fun bind(model: HomeWidget.DynamicBannerWidget, viewHolder: DynamicBannerViewHolder) {
        viewHolder.bind(model)
    }
}
