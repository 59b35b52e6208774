/*
 * Server-side location given as a typed list of coordinates, read through Address.location.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class LocationAddress(
    @SerializedName("coordinates")
    val coordinates: List<Double>,
    @SerializedName("type")
    val type: String
)
