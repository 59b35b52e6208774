/*
 * Holds a latitude and longitude pair, read by Gson from the lat and lng keys.
 */
package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

data class LocationDTO(
    @SerializedName("lat")
    val latitude: Double?,

    @SerializedName("lng")
    val longitude: Double?
)
