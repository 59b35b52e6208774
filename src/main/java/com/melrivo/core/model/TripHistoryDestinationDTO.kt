/*
 * Trip history destination as read from JSON. Every field and each coordinate entry may be null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryDestinationDTO(
    @SerializedName("coordinates")
    val coordinates: List<Double?>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?
)
