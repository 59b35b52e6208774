/*
 * Review with non-null fields, using the same JSON keys as RiderReviewDTO.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class RiderReview(
    @SerializedName("comment")
    val comment:String,
    @SerializedName("rating")
    val rating:Int
)
