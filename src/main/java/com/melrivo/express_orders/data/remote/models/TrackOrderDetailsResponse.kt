/*
 * Describes the top-level body of an order-tracking response, mapping each JSON key through @Json
 * to a Kotlin property that often has a different name.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seven properties are non-null and must be present in the JSON. store, courier, status,
 * deliveryTimeDetails and polyline may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class TrackOrderDetailsResponse(
  @Json(name = "total") val total: Float,
  @Json(name = "payement_methode") val paymentMethod: String,
  @Json(name = "order_created_at") val createdAt: String,
  @Json(name = "restaurant_name") val storeName: String,
  @Json(name = "restaurant_address") val store: TrackOrderStoreResponse?,
  @Json(name = "client_address") val delivery: TrackOrderDeliveryResponse,
  @Json(name = "driver") val courier: TrackOrderCourierResponse?,
  @Json(name = "status") val status: TrackOrderStatusResponse?,
  @Json(name = "restaurant_details") val restaurantDetails: TrackOrderRestaurantDetails,
  @Json(name = "status_history") val statusHistory: List<TrackOrderStatusHistory>,
  @Json(name = "estimated_delivery_time_details") val deliveryTimeDetails: TrackOrderDeliveryTimeDetails?,
  @Json(name = "polyline") val polyline: String?
)
