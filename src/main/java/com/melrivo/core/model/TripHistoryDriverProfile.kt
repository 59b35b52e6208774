/*
 * Driver profile attached to a trip history entry, using the same JSON keys as
 * TripHistoryDriverProfileDTO. Only car and location may be null, and the "_id" key maps to id.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryDriverProfile(
    @SerializedName("_id")
    val id: String,
    @SerializedName("car")
    val car: Car?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("driver")
    val driver: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("driver_uid")
    val driverUid: String
)
