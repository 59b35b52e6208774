package com.example.melrivo_banner.domain.model

import androidx.annotation.Keep

/**
 * Represents the data related to a multiple banner rendering UI component
 * @param id the id of the banner configuration
 * @param banners the banners of the configuration
 */
@Keep
data class BannersDomain(
    val id: String? = null,
    val banners: List<BannerDomain> = emptyList(),
)
