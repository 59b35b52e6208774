/*
 * Converts network banner models into domain models and parses hex color strings into Compose
 * colors along the way. A Banners list is mapped element by element through the Banner mapper.
 * That mapper passes each optional text component and the action through their own mappers, so a
 * null field stays null and is not given a default. A domain banner can then be reduced to the
 * name, platform and campaign name that analytics uses.
 */
package com.example.melrivo_banner.data.model.mapper

import androidx.compose.ui.graphics.Color
import com.example.melrivo_banner.data.model.Banner
import com.example.melrivo_banner.data.model.BannerAction
import com.example.melrivo_banner.data.model.BannerUiComponent
import com.example.melrivo_banner.data.model.Banners
import com.example.melrivo_banner.domain.model.BannerActionDomain
import com.example.melrivo_banner.domain.model.BannerAnalyticsData
import com.example.melrivo_banner.domain.model.BannerDomain
import com.example.melrivo_banner.domain.model.BannerUiComponentDomain
import com.example.melrivo_banner.domain.model.BannersDomain

// Parses a color string such as "#RRGGBB" into a Compose color.
fun String.parseColorToLong(): Color {
    // android.graphics.Color.parseColor throws IllegalArgumentException on a string it does not
    // recognize. One malformed color in the payload therefore aborts the whole Banners mapping.
    return Color(android.graphics.Color.parseColor(this))
}

/**
 * Each color is parsed only when present, and the text passes through unchanged.
 */
fun BannerUiComponent.toBannerUiComponentDomain(): BannerUiComponentDomain {
    return BannerUiComponentDomain(
        text = text,
        textColor = textColor?.parseColorToLong(),
        buttonBackgroundColor = buttonBackgroundColor?.parseColorToLong()
    )
}

/**
 * Colors exist at two levels: the banner has its own background and button background colors, and
 * each text component may carry its own text and button colors. All of them go through the same
 * parser.
 */
fun Banner.toBannerDomain(): BannerDomain {
    return BannerDomain(
        id = id,
        type = type,
        name = name,
        caption = caption?.toBannerUiComponentDomain(),
        title = title?.toBannerUiComponentDomain(),
        description = description?.toBannerUiComponentDomain(),
        button = button?.toBannerUiComponentDomain(),
        sideImage = sideImage,
        backgroundImage = backgroundImage,
        backgroundColor = backgroundColor?.parseColorToLong(),
        order = order,
        action = action?.toBannerActionDomain(),
        flow = flow,
        campaignName = campaignName,
        platform = platform,
        classType = classType,
        buttonBackgroundColor = buttonBackgroundColor?.parseColorToLong(),
        placement = placement
    )
}

fun BannerAction.toBannerActionDomain()= BannerActionDomain(
    link=link,
    target = target
)


/**
 * Banners keep the order the server sent them in, because the order field is only copied and never
 * used to sort.
 */
fun Banners.toBannersDomain(): BannersDomain {
    return BannersDomain(
        id = id,
        banners = banners.map { it.toBannerDomain() }
    )
}

/**
 * These values are passed by position rather than by name, so this order must match
 * BannerAnalyticsData's parameter order.
 */
fun BannerDomain.toBannerAnalyticsData()= BannerAnalyticsData(
    name,
    platform,
    campaignName
)
