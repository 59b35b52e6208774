/*
 * Gson-mapped driver profile: JSON "_id" fills riderID and "driver" fills driverID; car is the
 * only nullable field, so a profile without a car still maps.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.domain.Car

data class DriverProfile(
    @SerializedName("_id")
    val riderID: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("car")
    val car: Car?,
    @SerializedName("driver")
    val driverID: String
)
