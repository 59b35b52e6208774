/*
 * Has the same JSON keys as StopsData, but every field is nullable, so Gson can fill it even when
 * any key is missing or null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class StopsDataDTO(
    @SerializedName("pickup")
    val pickup: PickupDTO?,
    @SerializedName("destination")
    val destination: DestinationDTO?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("_id")
    val id: String?,
    @SerializedName("cost")
    val cost: Float?,
    @SerializedName("eta")
    val eta: Long?,
    @SerializedName("distance")
    val distance: Float?
)
