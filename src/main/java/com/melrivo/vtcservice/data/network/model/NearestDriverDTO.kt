/*
 * Nearest driver's Location2 and distance; duration is nullable, so a missing "duration" key
 * leaves it null rather than zero.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class NearestDriverDTO(
    @SerializedName("location") val location: Location2,
    @SerializedName("distance") val distance: Float,
    @SerializedName("duration") val duration: Float?
)
