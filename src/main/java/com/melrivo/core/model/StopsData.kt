/*
 * Holds a stop as Gson reads it from JSON, where "_id" fills id. Pickup and destination may be
 * null, and every other field is declared non-null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class StopsData(
    @SerializedName("pickup")
    val pickup: Pickup?,
    @SerializedName("destination")
    val destination: Destination?,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("cost")
    val cost: Float,
    @SerializedName("eta")
    val eta: Long,
    @SerializedName("distance")
    val distance: Float
)
