/*
 * Describes one banner as Gson reads it from JSON, with every field nullable so a missing key
 * leaves null; ComponentDTO holds lists of these in its banners field.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id fills id, and addBrandedArrow is the only field with a default value, null.
 */
data class BannerDTO(
    @SerializedName("_id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("platform")
    val platform: String?,

    @SerializedName("display_title")
    val displayTitle: Boolean?,


    @SerializedName("display_description")
    val displayDescription: Boolean?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("action")
    val action: ActionDTO?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("addBrandedArrow")
    val addBrandedArrow: Boolean? = null,

    @SerializedName("bannerName")
    val bannerName: String?

)
