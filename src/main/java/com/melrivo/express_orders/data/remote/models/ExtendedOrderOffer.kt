/*
 * Holds an offer's status code and amount, each null when its key is absent.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderOffer(
    @Json(name = "status") val status: Int?,
    @Json(name = "amount") val amount: Float?,
)
