package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection and does not enforce Kotlin nullability, so any key
 * missing from the JSON arrives as null. Renaming a property is safe, but the JSON name in
 * SerializedName must stay, as with isExpiryDateVisible reading "showExpiryDate". Dates and times
 * stay unparsed strings.
 */
data class CouponDTO(
    /**
     * ID of the coupon.
     */
    @SerializedName("_id")
    val _id: String?,

    /**
     * Description of the coupon.
     */
    @SerializedName("description")
    val description: DescriptionDTO?,

    /**
     * Code name assigned to the coupon.
     */
    @SerializedName("codeName")
    val codeName: String?,

    /**
     * Current usage count of the coupon.
     */
    @SerializedName("currentUsage")
    val currentUsage: Int?,

    /**
     * Maximum price to apply the coupon.
     */
    @SerializedName("maxPrice")
    val maxPrice: Float?,

    /**
     * Minimum price to apply the coupon.
     */
    @SerializedName("minPrice")
    val minPrice: Float?,

    /**
     * End date of the coupon.
     */
    @SerializedName("endDate")
    val endDate: String?,

    /**
     * Start date of the coupon.
     */
    @SerializedName("startDate")
    val startDate: String?,

    /**
     * Start time of the coupon.
     */
    @SerializedName("startTime")
    val startTime: String?,

    /**
     * End time of the coupon.
     */
    @SerializedName("endTime")
    val endTime: String?,

    /**
     * Indicates if the coupon is a flash coupon.
     */
    @SerializedName("isFlashCoupon")
    val isFlashCoupon: Boolean?,

    /**
     * Indicates if the coupon is valid.
     */
    @SerializedName("isValid")
    val isValid: Boolean?,

    /**
     * Indicates if the coupon expiry date is visible.
     */
    @SerializedName("showExpiryDate")
    val isExpiryDateVisible: Boolean?,

    /**
     * Flat amount of the coupon.
     */
    @SerializedName("flatAmount")
    val flatAmount: Int?,

    /**
     * Percentage value of the coupon.
     */
    @SerializedName("percentage")
    val percentage: Float?,

    /**
     * Currency of the coupon.
     */
    @SerializedName("currency")
    val currency: String?
)
