/*
 * Wraps a Rating under the JSON key review, not rating.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("review")
    val rating: Rating
)
