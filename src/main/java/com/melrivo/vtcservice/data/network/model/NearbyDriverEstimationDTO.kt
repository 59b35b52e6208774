/*
 * Holds the "distance" and "duration" values that Gson reads from a JSON object as floats.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class NearbyDriverEstimationDTO(
    @SerializedName("distance") val distance: Float,
    @SerializedName("duration") val duration: Float
)
