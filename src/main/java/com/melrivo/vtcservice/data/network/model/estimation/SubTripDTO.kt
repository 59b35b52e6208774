/*
 * Gson model of one trip leg, giving its cost, eta and distance between two Stop2 points.
 */
package com.melrivo.vtcservice.data.network.model.estimation

import com.google.gson.annotations.SerializedName
import com.melrivo.vtcservice.core.model.Stop2

/**
 * Every field is nullable because Gson leaves any missing key null.
 */
data class SubTripDTO(
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("eta")
    val eta: Long?,
    @SerializedName("distance")
    val distance: Float?,
    @SerializedName("pickup")
    val pickup: Stop2?,
    @SerializedName("destination")
    val destination: Stop2?
)
