/*
 * Builds a banner's analytics parameters, sending an empty campaign name when none is set.
 */
package com.melrivo.home.domain.model

fun Banner.toAnalyticsParams(): Map<String, String> = mapOf(
    "campaign_name" to (campaignName ?: ""),
    "banner_name" to bannerName
)
