package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each text field carries ar, en and fr variants. Any field, or any language inside it, may come
 * back null.
 */
data class DescriptionResponse(
    @SerializedName("title")
    val title: LocalizedStringResponse?,
    @SerializedName("body")
    val body: LocalizedStringResponse?,
    @SerializedName("url")
    val url: LocalizedStringResponse?,
    @SerializedName("conditionsText")
    val conditionsText: LocalizedStringResponse?,
    @SerializedName("moreInfoLink")
    val moreInfoLink: LocalizedStringResponse?,
    @SerializedName("shareText")
    val shareText: LocalizedStringResponse?,
    @SerializedName("shortDescription")
    val shortDescription: LocalizedStringResponse?,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: LocalizedStringResponse?,
)
