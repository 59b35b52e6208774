/*
 * Gson response model for one discount campaign, holding either a percentage or a flat amount,
 * price bounds, duration limits counted from the inscription date, a daily usage cap, targeted and
 * excluded users and segments, weekdays and visibility flags. Every property is nullable, so a key
 * absent from the JSON reads as null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to the JSON key in its SerializedName, so renaming a property alone does
 * not change parsing.
 */
data class Discount(
    @SerializedName("percentage") val percentage: Float?,
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("reduction_id") val reduction_id: String?,
    @SerializedName("isItDeleted") val isItDeleted: String?,
    @SerializedName("user") val user: String?,
    @SerializedName("maxDurationFromInscriptionDate") val maxDurationFromInscriptionDate: Int?,
    @SerializedName("minDurationFromInscriptionDate") val minDurationFromInscriptionDate: Int?,
    @SerializedName("maxUsagePerDay") val maxUsagePerDay: Int?,
    @SerializedName("flatAmount") val flatAmount: Int?,
    @SerializedName("minPrice") val minPrice: Int?,
    @SerializedName("maxPrice") val maxPrice: Int?,
    @SerializedName("excludedUser") val excludedUser: String?,
    @SerializedName("codeName") val codeName: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("segment") val segment: List<String>?,
    @SerializedName("excludedSegment") val excludedSegment: List<String>?,
    @SerializedName("weekDays") val weekDays: List<String>?,
    @SerializedName("isPublished") val isPublished: Boolean?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("isDeleted") val isDeleted: Boolean?,
    @SerializedName("isHidden") val isHidden: Boolean?,
    @SerializedName("isFlatDiscount") val isFlatDiscount: Boolean?
)
