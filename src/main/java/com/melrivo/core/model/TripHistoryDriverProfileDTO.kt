/*
 * Driver profile from trip history JSON, in which every field may be null, including the nested
 * car and location. The "_id" key maps to id, and the snake_case keys map to camelCase properties.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryDriverProfileDTO(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("car")
    val car: CarDTO?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("driver")
    val driver: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("location")
    val location: LocationDTO?,
    @SerializedName("driver_uid")
    val driverUid: String?
)
