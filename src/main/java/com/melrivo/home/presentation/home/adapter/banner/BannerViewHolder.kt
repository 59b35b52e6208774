/*
 * Holds one inflated banner card binding and refills it on each bind. Each bind reports a display
 * analytics event and picks a click handler based on the banner link. It then sets the widget as
 * the binding's item and flushes the bindings at once. Instances come from create, which inflates
 * against the parent without attaching.
 */
package com.melrivo.home.presentation.home.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.HomeModule
import com.melrivo.home.R
import com.melrivo.home.databinding.BannerCardBinding
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.toAnalyticsParams

class BannerViewHolder(private val binding: BannerCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(widget: HomeWidget.BannerWidget, clickListener: (Banner, target: String) -> Unit) {
        // This runs on every bind call, so the same banner rebound later, for example after
        // recycling, is reported again.
        HomeModule.requireInstance().trackEvent(AnalyticsEvent.ON_DISPLAY_OF_BANNER, widget.banner.toAnalyticsParams())
        // Banners without a target URL get a click handler that does nothing
        if (widget.banner.action.link.isNotEmpty())
            binding.setOnBannerClick(clickListener)
        else
            binding.setOnBannerClick { _, _ -> }
        binding.setBannerItem(widget)
        // Applies the new values immediately instead of on the next frame, so a recycled card does
        // not briefly show the previous banner.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): BannerViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself; the parent only
            // supplies layout params.
            val binding = DataBindingUtil.inflate<BannerCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.banner_widget,
                parent,
                false
            )

            return BannerViewHolder(binding)
        }
    }
}
