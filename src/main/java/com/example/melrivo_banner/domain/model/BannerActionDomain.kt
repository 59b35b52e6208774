package com.example.melrivo_banner.domain.model

import androidx.annotation.Keep

/**
 * Represents the action attached to a banner
 * @param link the link of the action
 * @param target the target of the action
 */
@Keep
data class BannerActionDomain(
    val link: String?,
    val target: String?,
)
