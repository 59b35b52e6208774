/*
 * A latitude and longitude pair, written under lat and lng in checkout addresses.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutDeliveryLocationRequest(
    @Json(name = "lat")
    val lat: Double,

    @Json(name = "lng")
    val lng: Double,
)
