/*
 * One map pin for a nearby driver: its Location2 plus the "icode" and "type" strings, stored
 * exactly as received.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class NearbyPinsDriversDTO(
    @SerializedName("location") val location: Location2,
    @SerializedName("icode") val icode: String,
    @SerializedName("type") val type: String
)
