/*
 * Describes one nearby pin: a Location from the core module, with icode and type strings.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

data class NearbyPinsDrivers(
    @SerializedName("location")
    val location: Location,
    @SerializedName("icode")
    val icode: String,
    @SerializedName("type")
    val type: String,
)
