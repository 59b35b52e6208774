/*
 * Gson-mapped driver arrival estimate: distance, time, a route polyline string and arrival time
 * text, each nullable when absent from the JSON.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class DriverArrivalInfo2(
    @SerializedName("estimated_distance")
    val estimatedDistance: Float?,
    @SerializedName("estimated_time")
    val estimatedTime: Float?,
    @SerializedName("polyline")
    val polyline: String?,
    @SerializedName("estimated_arrival_time")
    val estimatedArrivalTime: String?,
) {
    /**
     * Output uses the DTO label and includes the whole polyline string.
     */
    override fun toString(): String =
        "DriverArrivalInfoDTO(estimatedDistance=$estimatedDistance, estimatedTime=$estimatedTime" +
            ", polyline=$polyline, estimatedArrivalTime=$estimatedArrivalTime)"
}
