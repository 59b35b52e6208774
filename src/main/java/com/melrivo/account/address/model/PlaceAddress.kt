/*
 * Place text holding a formatted address and a country, each defaulting to an empty string.
 */
package com.melrivo.account.address.model

import com.google.gson.annotations.SerializedName

data class PlaceAddress(
    @SerializedName("formatted_address")
    val formattedAddress: String = "",
    @SerializedName("country")
    val country: String = "",
)
