/*
 * Holds nearby driver pins plus an optional estimate that Gson reads from the nearestDriver key.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class NearbyDrivers(
    @SerializedName("nearby_pins_drivers")
    val nearbyPinsDrivers: List<NearbyPinsDrivers>,
    @SerializedName("nearestDriver")
    val nearDriverEstimation: NearbyDriverEstimation?
)
