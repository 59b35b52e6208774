/*
 * Latitude and longitude under JSON keys lat and lng, each nullable.
 */
package com.melrivo.notification_center.superapp.data.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteLocation(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
)
