/*
 * Latitude and longitude read from JSON by Gson; either may be null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class LocationDTO(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
)
