/*
 * Carries estimated distance, time, a polyline string and arrival time text from driver to rider,
 * all nullable.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class DriverToRider(
    @SerializedName("estimated_distance") val estimatedDistance: Float?,
    @SerializedName("estimated_time") val estimatedTime: Float?,
    @SerializedName("polyline") val polyline: String?,
    @SerializedName("estimated_arrival_time") val estimatedArrivalTime: String?,
)
