/*
 * Holds two required Location2 values: the current location under "currentLocation" and the pickup
 * point under "pickup".
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Location2

data class CheckGuestRideRequest(
    @SerializedName("currentLocation")
    val currentLocation: Location2,
    @SerializedName("pickup")
    val pickupLocation: Location2
)
