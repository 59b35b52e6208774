package com.example.melrivo_banner.domain.model

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color

/**
 * Represents the data related to a single UI component of the banner
 * @param text the text of the UI component
 * @param textColor the text color of the UI component
 * @param buttonBackgroundColor the button background color of the UI component
 */
@Keep
data class BannerUiComponentDomain(
    val text: String?,
    val textColor: Color?,
    val buttonBackgroundColor: Color?
)
