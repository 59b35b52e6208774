package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are "lat" and "lng". Both coordinates may be null.
 */
data class LocationRequest(
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lng")
    val longitude: Double?,
)
