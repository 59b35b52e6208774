/*
 * Offer list reply, with a required status flag and an optional list of offers.
 */
package com.melrivo.express_store_details.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOfferListResponse(
    @Json(name = "status")
    val status: Boolean,
    @Json(name = "offer_list")
    val offerList: List<OfferResponse>?
)
