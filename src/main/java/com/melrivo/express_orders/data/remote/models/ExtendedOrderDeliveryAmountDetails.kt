/*
 * Holds five delivery price components from JSON, each allowed to be absent or null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedOrderDeliveryAmountDetails(
  @Json(name = "min_price") val minPrice: Float?,
  @Json(name = "max_price") val maxPrice: Float?,
  @Json(name = "distance_price") val distancePrice: Float?,
  @Json(name = "minutes_price") val minutesPrice: Float?,
  @Json(name = "baseprice") val basePrice: Float?,
)
