/*
 * Coupon details returned for a cart; every field is nullable, so a response may omit any key or
 * send null. couponTitle and couponDedicatedMessage stay mutable after parsing.
 */
package com.melrivo.express_cart.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartCouponDetailsResponse(
    @Json(name = "type")
    val type: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "max_off")
    val maxOff: Float?,
    @Json(name = "amount")
    val amount: Float?,
    @Json(name = "target_amount")
    val targetAmount: Float?,
    @Json(name = "coupon_title")
    var couponTitle: String?,
    @Json(name = "dedicated_message")
    var couponDedicatedMessage: String?
)
