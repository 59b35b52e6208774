/*
 * Converts analytics data from the banner library into the app's BannerAnalyticsInfo.
 */
package com.melrivo.vtcservice.data.mapper

import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.melrivo.vtcservice.domain.model.BannerAnalyticsInfo

class BannerAnalyticsMapper {

    /**
     * Null input yields null, and campaignName feeds selectedBannerTitle rather than a campaign
     * field.
     */
    fun mapBannerAnalytics(entity: BannerAnalyticsData?): BannerAnalyticsInfo? {
        return entity?.let {
            BannerAnalyticsInfo(
                selectedBannerName = it.name,
                selectedBannerPlatform = it.platform,
                selectedBannerTitle = it.campaignName,
            )
        }

    }
}
