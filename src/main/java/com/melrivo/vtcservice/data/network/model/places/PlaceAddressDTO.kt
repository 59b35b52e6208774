/*
 * Keeps only the formatted_address string of a place reply, or null if that key is absent.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName

data class PlaceAddressDTO(
    @SerializedName("formatted_address") val formattedAddress: String?
)
