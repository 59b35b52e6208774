/*
 * Holds a point whose JSON keys lat and lng become latitude and longitude; either may be null.
 */
package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

data class LocationDTO(

    @SerializedName("lat")
    val latitude: Double?,

    @SerializedName("lng")
    val longitude: Double?
)
