/*
 * Describes a trip's destination as a coordinate list, a type string and a formatted address, each
 * nullable.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryDestinationDTO(
    @SerializedName("coordinates")
    val coordinates: List<Double>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?
)
