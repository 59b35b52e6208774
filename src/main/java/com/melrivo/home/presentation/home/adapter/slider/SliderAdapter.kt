/*
 * Binds a SliderWidget, a horizontal banner carousel, inside a heterogeneous feed and keeps its
 * scroll position when the view is recycled. Every holder it creates receives the one
 * ScrollStateHolder given here. A holder is snapped to a banner when detached, and its position is
 * saved under the widget id when it is recycled.
 */
package com.melrivo.home.presentation.home.adapter.slider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.AppResources
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.util.ScrollStateHolder
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class SliderAdapter(
    private var scrollStateHolder: ScrollStateHolder,
    private val onClick: (Banner, String) -> Unit,
) : ViewBinder<HomeWidget.SliderWidget, SliderViewHolder>(HomeWidget.SliderWidget::class.java) {

    override fun getLayoutRes(): Int = AppResources.slider_widget

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SliderViewHolder.create(
            parent,
            scrollStateHolder,
            onClick
        )


    override fun areItemsTheSame(
        oldItem: HomeWidget.SliderWidget,
        newItem: HomeWidget.SliderWidget
    ): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: HomeWidget.SliderWidget,
        newItem: HomeWidget.SliderWidget
    ): Boolean =
        oldItem == newItem

    override fun bind(
        model: HomeWidget.SliderWidget,
        viewHolder: SliderViewHolder
    ) {
        viewHolder.bind(model)
    }

    /**
     * A carousel that leaves the screen mid-fling is snapped to a banner boundary first, so it is
     * not left resting between two banners.
     */
    override fun onViewDetached(viewHolder: SliderViewHolder) {
        super.onViewDetached(viewHolder)
        viewHolder.snapToCurrentPosition()
    }

    override fun onViewRecycled(viewHolder: SliderViewHolder) {
        super.onViewRecycled(viewHolder)
        viewHolder.saveScrollState(scrollStateHolder)
    }
}
