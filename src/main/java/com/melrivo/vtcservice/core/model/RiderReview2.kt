/*
 * A rider's review parsed by Gson: free-text comment, numeric rating, and a list of predefined
 * comment strings.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle each part of the review being absent.
 */
data class RiderReview2(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("predefined_comments")
    val predefinedComments:List<String>?
) {
    override fun toString(): String =
        "RiderReviewDTO(comment=$comment, rating=$rating, predefinedComments=$predefinedComments)"
}
