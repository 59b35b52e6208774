/*
 * Promotions reply: a success flag and a nullable list of RemoteCoupon entries under key coupons.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemotePromotionsResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("coupons")
    val coupons: List<RemoteCoupon>? = null,
)
