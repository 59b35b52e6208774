/*
 * Gson model pairing a driver string with a Location2 position, read from the keys driver and
 * location.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class DriverLocationDTO(
    @SerializedName("driver")
    val driver: String?,
    @SerializedName("location")
    val location: Location2?
)
