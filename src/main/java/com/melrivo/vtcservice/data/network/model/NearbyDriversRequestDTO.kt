/*
 * Request body with pickup and destination as Location2; either may be null, and by default Gson
 * leaves null fields out when serializing.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class NearbyDriversRequestDTO(
    @SerializedName("pickup") val pickup: Location2?,
    @SerializedName("destination") val destination: Location2?
)
