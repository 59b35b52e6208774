/*
 * Holds the descriptive texts of a coupon as Gson reads them from the coupon's description object.
 * Each text is a LocalizedStringDTO holding per-language values.
 */
package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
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
    val thumbnailImageUrl: LocalizedStringDTO?,
)
