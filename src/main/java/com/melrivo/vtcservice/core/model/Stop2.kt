/*
 * One trip stop parsed by Gson. It carries coordinates twice: as flat "lat"/"lng" values and as a
 * nested Location2 under "location".
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable, and the class does not check the two coordinate forms against each
 * other.
 */
data class Stop2(
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lng")
    val longitude: Double?,
    @SerializedName("location")
    val location: Location2?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
) {
    override fun toString(): String =
        "StopDTO(latitude=$latitude, longitude=$longitude, location=$location, formattedAddress=$formattedAddress)"
}
