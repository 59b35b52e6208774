/*
 * Pickup point of a trip history entry, shaped like TripHistoryDestination with the same three
 * JSON keys.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryPickup(
    @SerializedName("coordinates")
    val coordinates: List<Double?>,
    @SerializedName("type")
    val type: String,
    @SerializedName("formatted_address")
    val formattedAddress: String
)
