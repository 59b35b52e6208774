/*
 * Describes one order summary entry decoded from JSON, with each property bound to its snake_case
 * key. Only infoId, orderId, orderTime, orderStatus and foodCount are non-nullable and have no
 * defaults, so a payload must supply them to build an instance. Every other value may be absent or
 * null.
 */
package com.melrivo.express_orders.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderResponse(
    @Json(name = "_id")
    val infoId: String,

    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "restaurant_name")
    val restaurantName: String?,

    @Json(name = "restaurant_image")
    val restaurantImage: String?,

    @Json(name = "restaurant_street")
    val restaurantStreet: String?,

    @Json(name = "restaurant_city")
    val restaurantCity: String?,

    @Json(name = "amount")
    val amount: Float?,

    @Json(name = "currency_code")
    val currencyCode: String?,

    @Json(name = "currency_symbol")
    val currencySymbol: String?,

    @Json(name = "country_code")
    val countryCode: String?,

    @Json(name = "created_time")
    val createdTime: Long?,

    @Json(name = "new_order_time")
    val orderTime: String,

    @Json(name = "order_status")
    val orderStatus: Int,

    @Json(name = "food_count")
    val foodCount: Int,
)
