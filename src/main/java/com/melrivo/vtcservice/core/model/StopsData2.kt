/*
 * A trip leg between a pickup and a destination Stop2, with its status, "_id", cost, eta and
 * distance. Gson fills these fields from the JSON keys shown.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves that value null rather than failing the
 * parse.
 */
data class StopsData2(
    @SerializedName("pickup")
    val pickup: Stop2?,
    @SerializedName("destination")
    val destination: Stop2?,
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
) {
    override fun toString(): String =
        "StopsDataDTO(pickup=$pickup, destination=$destination, status=$status, id=$id, cost=$cost, eta=$eta, distance=$distance)"
}
