package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * API Response for Active Trip
 */
data class ActiveTripResponse(
    @SerializedName("trip") val trip: TripDto?,
    @SerializedName("successMessageKey")
    val successMessageKey: String?
)
