/*
 * Describes a trip's pickup point, using the same three nullable fields and JSON keys as the
 * destination class.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryPickupDTO(
    @SerializedName("coordinates")
    val coordinates: List<Double>?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("formatted_address")
    val formattedAddress: String?
)
