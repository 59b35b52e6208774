/*
 * Gson maps a pickup JSON object onto these fields by the key in each SerializedName annotation.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TripHistoryPickup(
    @SerializedName("coordinates")
    val coordinates: List<Double>,
    @SerializedName("type")
    val type: String,
    @SerializedName("formatted_address")
    val formatted_address: String,
)
