/*
 * Pickup point as Gson parses it. Every field is nullable, so a missing JSON key arrives as null.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class PickupDTO(
    @SerializedName("lat")
    val latitude: Double?,
    @SerializedName("lng")
    val longitude: Double?,
    @SerializedName("location")
    val location: LocationDTO?,
    @SerializedName("formatted_address")
    val formattedAddress: String?
    )
