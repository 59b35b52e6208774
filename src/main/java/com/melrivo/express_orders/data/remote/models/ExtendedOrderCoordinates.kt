/*
 * Holds one point as lng and lat floats, and both are required.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderCoordinates(
  @Json(name = "lng") val lng: Float,
  @Json(name = "lat") val lat: Float,
)
