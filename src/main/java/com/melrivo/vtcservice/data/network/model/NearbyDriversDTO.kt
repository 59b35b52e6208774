/*
 * Gson reads the "nearby_pins_drivers" list and an optional "nearestDriver" estimate, which stays
 * null when that key is absent.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class NearbyDriversDTO(
    @SerializedName("nearby_pins_drivers") val nearbyPinsDrivers: List<NearbyPinsDriversDTO>,
    @SerializedName("nearestDriver") val nearDriverEstimation: NearbyDriverEstimationDTO?
)
