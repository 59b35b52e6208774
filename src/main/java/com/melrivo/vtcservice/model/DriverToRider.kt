/*
 * Gson model of the driver's approach to the rider: estimated distance, time, route polyline and
 * an optional arrival time.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class DriverToRider (

	@SerializedName("estimated_distance") val estimated_distance : Float,
	@SerializedName("estimated_time") val estimated_time : Long,
    @SerializedName("polyline") val polyline: String,
	@SerializedName("estimated_arrival_time") val estimated_arrival_time : String?
)
