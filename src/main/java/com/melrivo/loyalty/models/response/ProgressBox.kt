/*
 * Gson maps the profile's progress_box into this record: multilingual title and subtitle, a goal
 * and current count, images and two colour strings.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle missing goal or current values.
 */
data class ProgressBox(
    @SerializedName("title") val title: MLString?,
    @SerializedName("subTitle") val subTitle: MLString?,
    @SerializedName("goal") val goal: Int?,
    @SerializedName("current") val current: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("colorPrimary") val colorPrimary: String?,
    @SerializedName("colorSecondary") val colorSecondary: String?,
)
