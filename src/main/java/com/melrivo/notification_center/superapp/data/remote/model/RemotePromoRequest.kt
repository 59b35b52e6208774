/*
 * Promotions request body: coupon filters go under JSON key coupons, with an optional location.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemotePromoRequest(
    @SerializedName("coupons")
    val filters: List<RemoteCouponFilter>,
    @SerializedName("location")
    val location: RemoteLocation?,
)
