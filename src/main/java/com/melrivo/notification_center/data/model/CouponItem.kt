package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

/** One coupon, by name, in a validation request. */
data class CouponItem(
    @SerializedName("codeName")
    val codeName: String
)
