/*
 * Splits LocalizedString2 comment lists into three JSON keys for one and two stars, three stars,
 * and four and five stars; each list is null when its key is missing.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.LocalizedString2

data class PredefinedCommentsResponse(
    @SerializedName("oneAndTwoStars")
    val oneAndTwoStars: List<LocalizedString2>?,
    @SerializedName("threeStars")
    val threeStars: List<LocalizedString2>?,
    @SerializedName("fourAndFiveStars")
    val fourAndFiveStars: List<LocalizedString2>?
)
