/*
 * Carries Gson-parsed coupons, together with a location that may be null.
 */
package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

data class ValidationCouponListDTO(
    @SerializedName("coupons") val coupons: List<ValidationCouponDTO>,
    @SerializedName("location") val location: LocationDTO?
)
