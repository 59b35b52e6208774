package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because the server may omit any key. JSON "showExpiryDate" maps to
 * isExpiryDateVisible. JSON "serviceType" holds a whole RemoteActiveService object.
 */
data class RemoteCoupon(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("description")
    val details: RemoteCouponDetails?,
    @SerializedName("codeName")
    val codeName: String?,
    @SerializedName("currentUsage")
    val currentUsage: Int?,
    @SerializedName("maxPrice")
    val maxPrice: Float?,
    @SerializedName("minPrice")
    val minPrice: Float?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("isFlashCoupon")
    val isFlashCoupon: Boolean?,
    @SerializedName("isValid")
    val isValid: Boolean?,
    @SerializedName("showExpiryDate")
    val isExpiryDateVisible: Boolean?,
    @SerializedName("flatAmount")
    val flatAmount: Int?,
    @SerializedName("percentage")
    val percentage: Float?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("serviceType")
    val service: RemoteActiveService? = null,
)
