/*
 * Inflates the banner row through data binding and fills it for each banner. Each bind logs a
 * display event and picks the real click handler or an empty one, depending on whether the banner
 * has a link. It then sets the banner on the binding and applies the bindings at once.
 */
package com.melrivo.home.presentation.home.adapter.slider.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.AppResources
import com.melrivo.home.HomeModule
import com.melrivo.home.databinding.HomeServiceItemBinding
import com.melrivo.home.domain.analytics.events.AnalyticsEvent
import com.melrivo.home.domain.model.Banner
import com.melrivo.home.domain.model.toAnalyticsParams

class  BannerViewHolder(val binding: HomeServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(banner: Banner, clickListener: (banner: Banner, title: String) -> Unit) {
        // This runs on every bind, so a banner scrolled away and back into view is logged again.
        HomeModule.requireInstance().trackEvent(
            AnalyticsEvent.ON_DISPLAY_OF_BANNER,
            banner.toAnalyticsParams()
        )
        // Banners without an action get a click listener that does nothing.
        if (banner.action.link.isNotEmpty())
            binding.setOnServiceClick(clickListener)
        else   binding.setOnServiceClick { _, _ -> }

        binding.setService(banner)
        // Applies bindings now instead of on the next frame, so a recycled row never briefly shows
        // the previous banner's data.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): BannerViewHolder {
            val binding = DataBindingUtil.inflate<HomeServiceItemBinding>(
                LayoutInflater.from(parent.context),
                AppResources.banner_list_item,
                parent,
                false
            )

            return BannerViewHolder(binding)
        }
    }

}
