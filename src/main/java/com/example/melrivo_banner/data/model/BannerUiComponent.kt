/*
 * Describes one text element of a banner and serves as its caption, title, description or button.
 * @SerializedName maps the snake_case color keys.
 */
package com.example.melrivo_banner.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerUiComponent(
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?,
    @SerializedName("button_background_color")
    val buttonBackgroundColor: String?
)
