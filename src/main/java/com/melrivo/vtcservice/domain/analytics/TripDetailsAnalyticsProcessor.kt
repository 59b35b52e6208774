/*
 * Sends trip-details analytics events through the tracker. The suspend driver-info event uses the
 * handler's default parameters, called with withTripId set to true. The two cross-selling banner
 * events skip the handler and send only three banner fields.
 */
package com.melrivo.vtcservice.domain.analytics

import com.melrivo.common.analytics.AnalyticsTracker
import com.melrivo.vtcservice.domain.analytics.events.VtcAnalyticsEvent
import com.melrivo.vtcservice.domain.model.BannerAnalyticsInfo

class TripDetailsAnalyticsProcessor(
    private val analyticsTracker: AnalyticsTracker,
    private val eventsParamHandler: EventsParamHandler
) {


    companion object {
        private const val KEY_BANNER_NAME = "name"
        private const val KEY_BANNER_PLATFORM = "platform"
        private const val KEY_BANNER_CAMPAIGN_NAME = "campaignName"
    }

    suspend fun sendDriverInfoDisplayedEvent() =
        analyticsTracker.track(
            VtcAnalyticsEvent.ON_DRIVER_INFO_DISPLAYED_AFTER_TRIP_ACCEPTED,
            eventsParamHandler.loadDefaultMapParams(withTripId = true)
        )

    fun trackCrossSellingBannerViewed(banner: BannerAnalyticsInfo?) {
        // Calling toString on a null chain yields the text "null", so a null banner or a missing
        // field still sends all three keys with that string as the value; the campaign key carries
        // the banner title.
        val params = mapOf(
            KEY_BANNER_NAME to banner?.selectedBannerName.toString(),
            KEY_BANNER_PLATFORM to banner?.selectedBannerPlatform.toString(),
            KEY_BANNER_CAMPAIGN_NAME to banner?.selectedBannerTitle.toString()
        )

        analyticsTracker.track(VtcAnalyticsEvent.CROSS_SELLING_BANNER_VIEWED, params)

    }

    fun trackCrossSellingBannerClicked(banner: BannerAnalyticsInfo?) {
        val params = mapOf(
            KEY_BANNER_NAME to banner?.selectedBannerName.toString(),
            KEY_BANNER_PLATFORM to banner?.selectedBannerPlatform.toString(),
            KEY_BANNER_CAMPAIGN_NAME to banner?.selectedBannerTitle.toString()
        )
        analyticsTracker.track(VtcAnalyticsEvent.CROSS_SELLING_BANNER_CLICKED, params)

    }
}
