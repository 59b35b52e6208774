package com.melrivo.vtcservice.domain.model

/**
 * Data class to hold banner analytics information
 */
data class BannerAnalyticsData(
    val name: String? = null,
    val platform: String? = null,
    val campaignName: String? = null
)
