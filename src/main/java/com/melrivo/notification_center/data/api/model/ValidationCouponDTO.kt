/*
 * Carries a single coupon code name under the codeName key.
 */
package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

data class ValidationCouponDTO(
    @SerializedName("codeName")
    val codeName: String,
)
