/*
 * Describes one redemption record as Gson maps it from JSON, with each field keyed by the
 * snake_case name in its annotation.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null, and the
 * coupon code lists hold untyped elements.
 */
data class Redeem(

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("is_validated")
    val isValidated: Boolean?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("confirmation_id")
    val confirmationId: String?,
    @SerializedName("service")
    val service: String?,

    @SerializedName("delivery_address")
    val deliveryAddress: String?,

    @SerializedName("delivery_pickup_range")
    val deliveryPickupRange: DateRange?,

    @SerializedName("_id")
    val id: String?,

    @SerializedName("express_coupon_codes")
    val expressCouponCodes: List<Any?>?,

    @SerializedName("melrivo_coupon_codes")
    val melrivoCouponCodes: List<Any?>?
)
