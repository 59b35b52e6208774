/*
 * Groups a coupon's display texts and links, each read by Gson as a LocalizedStringDTO, so every
 * value can carry one string per language.
 */
package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

/**
 * All eight keys are optional, so callers must null-check both this object and the chosen
 * language.
 */
data class DescriptionDTO(

    @SerializedName("title")
    val title: LocalizedStringDTO?,

    @SerializedName("body")
    val body: LocalizedStringDTO?,

    @SerializedName("url")
    val url: LocalizedStringDTO?,

    @SerializedName("conditionsText")
    val conditionsText: LocalizedStringDTO?,

    @SerializedName("moreInfoLink")
    val moreInfoLink: LocalizedStringDTO?,

    @SerializedName("shareText")
    val shareText: LocalizedStringDTO?,

    @SerializedName("shortDescription")
    val shortDescription: LocalizedStringDTO?,

    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: LocalizedStringDTO?
)
