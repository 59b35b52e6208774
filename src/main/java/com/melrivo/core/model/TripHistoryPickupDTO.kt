/*
 * Holds a Gson-parsed trip pickup; every field is nullable, so any missing key stays null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryPickupDTO(
    @SerializedName("coordinates") val coordinates: List<Double>?,
    @SerializedName("type") val type: String?,
    @SerializedName("formatted_address") val formattedAddress: String?,
)
