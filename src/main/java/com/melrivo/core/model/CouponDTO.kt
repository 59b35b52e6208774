/*
 * Uses the same isValid and isUsed keys as Coupon, but either flag may be null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("isValid")
    var isValid: Boolean?,
    @SerializedName("isUsed")
    var isUsed: Boolean?
)
