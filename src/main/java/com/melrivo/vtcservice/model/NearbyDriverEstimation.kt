/*
 * Gson maps a JSON object's distance and duration numbers onto two non-null floats.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class NearbyDriverEstimation(
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("duration")
    val duration: Float
)
