/*
 * Models one banner as Gson reads it from JSON: text parts, images, colors, a link action and
 * targeting fields. Every field is nullable, so a missing key leaves null.
 */
package com.example.melrivo_banner.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Banner(
    @SerializedName("_id")
    val id: String?,
    val type: String?,
    val name: String?,
    val caption: BannerUiComponent?,
    val title: BannerUiComponent?,
    val description: BannerUiComponent?,
    val button: BannerUiComponent?,
    @SerializedName("side_image")
    val sideImage: String?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val order: Int? = 0,
    val action: BannerAction?,
    val flow: String?,
    val placement: String?,
    @SerializedName("campaign_name")
    val campaignName: String?,
    val platform: String?,
    @SerializedName("class")
    val classType: String?,
    @SerializedName("button_background_color")
    val buttonBackgroundColor: String?
)
