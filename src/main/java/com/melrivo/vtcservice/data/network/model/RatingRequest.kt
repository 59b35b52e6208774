/*
 * Wraps a single Rating under the JSON key "review" for sending.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class RatingRequest(
    @SerializedName("review")
    val rating: Rating
)
