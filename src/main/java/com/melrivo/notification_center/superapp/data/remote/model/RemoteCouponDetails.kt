/*
 * The coupon's "description" object, where each text, link and thumbnail URL is a
 * RemoteLocalizedName holding one value per language.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class RemoteCouponDetails(
    @SerializedName("title")
    val title: RemoteLocalizedName?,
    @SerializedName("body")
    val body: RemoteLocalizedName?,
    @SerializedName("url")
    val url: RemoteLocalizedName?,
    @SerializedName("conditionsText")
    val conditionsText: RemoteLocalizedName?,
    @SerializedName("moreInfoLink")
    val moreInfoLink: RemoteLocalizedName?,
    @SerializedName("shareText")
    val shareText: RemoteLocalizedName?,
    @SerializedName("shortDescription")
    val shortDescription: RemoteLocalizedName?,
    @SerializedName("thumbnailImageUrl")
    val thumbnailImageUrl: RemoteLocalizedName?,
)
