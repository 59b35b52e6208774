package com.melrivo.vtcservice.domain.model

/**
 * The banner that the rider selected, as the analytics events report it.
 */
data class BannerAnalyticsInfo(
    val selectedBannerName: String?,
    val selectedBannerPlatform: String?,
    val selectedBannerTitle: String?
)
