/*
 * Holds one coupon parsed from JSON by Gson, with each @SerializedName key mapped to its property.
 * The coupon's texts and links come through the nested DescriptionDTO.
 */
package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the payload leaves that property null. Dates
 * and times stay as raw strings, and the JSON key showExpiryDate is read into isExpiryDateVisible.
 */
data class CouponDTO(

    @SerializedName("_id")
    val _id: String?,

    @SerializedName("description")
    val description: DescriptionDTO?,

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
    val currency: String?
)
