/*
 * Holds a driver profile inside trip history JSON. Each property reads the key named in its
 * annotation: "_id" fills id and "full_name" fills fullName. Missing keys leave properties null.
 */
package com.melrivo.vtcservice.core.model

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
    val location: Location2?,
    @SerializedName("driver_uid")
    val driverUid: String?
)
