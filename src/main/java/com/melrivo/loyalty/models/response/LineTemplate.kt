/*
 * Holds one line-template record as Gson reads it from a JSON response, with each property filled
 * from the JSON key named in its annotation. Every property is nullable, so a key that is absent
 * or null in the payload becomes null here, and callers must check before use.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * Related values come in different types: the usage and price limits arrive as strings, the start
 * and end times as floats, and the trip counts and flat amount as ints. Any arithmetic or
 * comparison across them needs explicit conversion first.
 */
data class LineTemplate(
    @SerializedName("departure")
    val departure: Place?,
    @SerializedName("destination")
    val destination: Place?,
    @SerializedName("maxUsagePerDay")
    val maxUsagePerDay: Int?,
    @SerializedName("maxDurationFromInscriptionDate")
    val maxDurationFromInscriptionDate: Int?,
    @SerializedName("minDurationFromInscriptionDate")
    val minDurationFromInscriptionDate: Int?,
    @SerializedName("percentage")
    val percentage: Double?,
    @SerializedName("isHidden")
    val isHidden: Boolean?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("inscriptionDate")
    val inscriptionDate: String?,
    @SerializedName("maxUsage")
    val maxUsage: String?,
    @SerializedName("maxPersonUsage")
    val maxPersonUsage: String?,
    @SerializedName("maxPrice")
    val maxPrice: String?,
    @SerializedName("minPrice")
    val minPrice: String?,
    @SerializedName("maxPercentAmount")
    val maxPercentAmount: String?,
    @SerializedName("startTime")
    val startTime: Float?,
    @SerializedName("endTime")
    val endTime: Float?,
    @SerializedName("minTripsNumber")
    val minTripsNumber: Int?,
    @SerializedName("maxTripsNumber")
    val maxTripsNumber: Int?,
    @SerializedName("flatAmount")
    val flatAmount: Int?,
    @SerializedName("weekDays")
    val weekDays: List<String>?
)
