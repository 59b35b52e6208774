/*
 * Shows the promo-screen Compose banner inside a RecyclerView row by setting the ComposeView's
 * content when bindContent is called. The banner gets the "PROMO_SCREEN" key, no extra padding,
 * and two callbacks: the first runs on clicks, the second runs when the banner is viewed.
 */
package com.melrivo.notification_center.superapp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.recyclerview.widget.RecyclerView
import com.example.melrivo_banner.MelrivoBanner
import com.melrivo.notification_center.NotificationCenter
import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.common.utils.toAnalyticsMap
import com.melrivo.notification_center.databinding.ItemInflowBannerBinding

internal class ComposeBannerViewHolder(
    private val binding: ItemInflowBannerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindContent() {
        // Promo-screen banner; clicks and impressions are reported to analytics.
        binding.composeView.setContent {
            // Each setContent call replaces the row's previous composition, so rebinding does not
            // stack banners; a null data payload is tracked with null params.
            MelrivoBanner.requireInstance().showUI(
                "PROMO_SCREEN",
                PaddingValues(),
                { action, data ->
                    NotificationCenter.requireInstance().trackEvent(
                        event = AnalyticsEvent.SA_AC_InFlowBannerClicked,
                        params = data?.toAnalyticsMap()
                    )
                    // Analytics is sent before navigation, and a missing link or target reaches
                    // onPairClick as an empty string.
                    NotificationCenter.requireInstance().onPairClick(action.link.orEmpty(), action.target.orEmpty())
                },
                { data ->
                    NotificationCenter.requireInstance().trackEvent(
                        event = AnalyticsEvent.SA_SC_InFlowBannerViewed,
                        params = data?.toAnalyticsMap()
                    )
                }
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): ComposeBannerViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemInflowBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ComposeBannerViewHolder(binding)
        }
    }
}
