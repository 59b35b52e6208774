/*
 * Holds one redemption record read from a JSON response; Gson's SerializedName annotations map the
 * snake_case and underscore-prefixed keys onto the Kotlin property names.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle any key the JSON omits arriving as null.
 */
data class Redeemer(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("is_validated")
    val isValidated: Boolean?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("confirmation_id")
    val confirmationId: String?,
    @SerializedName("delivery_address")
    val deliveryAddress: String?,
    @SerializedName("delivery_pickup_range")
    val deliveryPickupRange: DateRange?,
    @SerializedName("express_coupon_codes")
    val expressCouponCodes: List<String>?,
    @SerializedName("melrivo_coupon_codes")
    val melrivoCouponCodes: List<String>?
)
