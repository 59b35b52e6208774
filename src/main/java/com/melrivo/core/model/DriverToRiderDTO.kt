/*
 * Repeats DriverToRider's keys and types field for field, but as a separate class, so values of
 * the two types never compare equal.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DriverToRiderDTO(
    @SerializedName("estimated_distance") val estimatedDistance: Float?,
    @SerializedName("estimated_time") val estimatedTime: Float?,
    @SerializedName("polyline") val polyline: String?,
    @SerializedName("estimated_arrival_time") val estimatedArrivalTime: String?,
)
