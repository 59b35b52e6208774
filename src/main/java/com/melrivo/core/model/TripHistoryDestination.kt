/*
 * Non-null form of TripHistoryDestinationDTO, using the same JSON keys. Individual coordinate
 * entries may still be null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryDestination(
    @SerializedName("coordinates")
    val coordinates: List<Double?>,
    @SerializedName("type")
    val type: String,
    @SerializedName("formatted_address")
    val formattedAddress: String
)
