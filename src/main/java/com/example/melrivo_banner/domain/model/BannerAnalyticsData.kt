package com.example.melrivo_banner.domain.model

import androidx.annotation.Keep

/**
 * Represents the data related to the analytics of the banner UI
 * @param name the name of the banner
 * @param platform the platform of the banner
 * @param campaignName the marketing campaign of the banner
 */
@Keep
data class BannerAnalyticsData(
    val name: String? = null,
    val platform: String? = null,
    val campaignName: String? = null
)
