/*
 * Pairs a list of CouponItem entries with an optional location, both read from one JSON object.
 */
package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

data class ValidationCouponListDTO(

    @SerializedName("coupons")
    val coupons: List<CouponItem>,

    @SerializedName("location")
    val location: LocationDTO?
)
