/*
 * Holds the driver details attached to a history trip, reusing the Car and Location models from
 * the core package.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Car
import com.melrivo.core.model.Location

/**
 * _id, car, gender and rating are nullable, so callers must allow for them being absent, while the
 * other properties are typed non-null.
 */
data class TripHistoryDriverProfile(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("car")
    val car: Car?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("driver")
    val driver: String,
    @SerializedName("full_name")
    val full_name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("driver_uid")
    val driver_uid: String
)
