/*
 * Gson model of a trip's pickup point, the same JSON shape as Destination: lat, lng, optional
 * location, formatted address.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

data class Pickup (

	@SerializedName("lat") val latitude : Double,
	@SerializedName("lng") val longitude : Double,
    @SerializedName("location") val location: Location?,
	@SerializedName("formatted_address") val formattedAddress : String
)
