package com.melrivo.express_rating.data.source.remote.model

import com.squareup.moshi.JsonClass

/** Body of the submit-rating call, built by toSubmitRatingRequest. */
@JsonClass(generateAdapter = true)
data class SubmitRatingRequest(
    val deviceId: String,
    val orderId: String,
    val productRating: Int,
    val productOptions: List<String>,
    val productComment: String?,
    val driverRating: Int,
    val driverOptions: List<String>,
    val driverComment: String?,
)
