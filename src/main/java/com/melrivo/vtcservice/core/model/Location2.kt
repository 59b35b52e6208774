/*
 * A point parsed by Gson from "lat"/"lng" keys; either coordinate may be null.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class Location2(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
) {
    override fun toString(): String = "LocationDTO(lat=$lat, lng=$lng)"
}
