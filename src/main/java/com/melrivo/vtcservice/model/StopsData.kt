/*
 * Holds one stop of a trip as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

/**
 * cost, eta and distance keep whatever units the JSON sends, and eta is read as a whole Long.
 */
data class StopsData(
    @SerializedName("pickup")
    val pickup: Pickup,
    @SerializedName("destination")
    val destination: Destination,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("cost")
    val cost: Float,
    @SerializedName("eta")
    val eta: Long,
    @SerializedName("distance")
    val distance: Float
)
