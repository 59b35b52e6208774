/*
 * Integer rating score with an optional comment, sent nested inside RatingRequest.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("comment")
    val comment: String?
)
