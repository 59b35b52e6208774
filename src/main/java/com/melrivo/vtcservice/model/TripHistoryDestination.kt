/*
 * Holds a trip history destination as Gson reads it.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * coordinates is a list of Doubles, paired with a type label and a formatted address.
 */
data class TripHistoryDestination(
    @SerializedName("coordinates")
    val coordinates: List<Double>,
    @SerializedName("type")
    val type: String,
    @SerializedName("formatted_address")
    val formatted_address: String
)
