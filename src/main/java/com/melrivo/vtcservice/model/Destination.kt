/*
 * Gson maps a destination's JSON keys onto these properties by the annotated names.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

/**
 * Only location may be null; coordinates and formatted address are declared non-null.
 */
data class Destination (

	@SerializedName("lat") val latitude : Double,
	@SerializedName("lng") val longitude : Double,
    @SerializedName("location") val location: Location?,
	@SerializedName("formatted_address") val formattedAddress : String
)
