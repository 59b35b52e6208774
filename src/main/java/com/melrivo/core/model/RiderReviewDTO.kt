/*
 * Review as parsed from JSON, where comment or rating is null when absent.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class RiderReviewDTO(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rating")
    val rating: Int?
)
