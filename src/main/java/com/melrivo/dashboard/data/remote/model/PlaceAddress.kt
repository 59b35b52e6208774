package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * * Place address data class.
 *
 * @param formattedAddress The formatted address.
 * @param countryCodeAlpha3 The country code alpha-3.
 */
data class PlaceAddress(
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    /**
     * country`s code Alpha 3
     */
    @SerializedName("country")
    val countryCodeAlpha3: String?,
) {
    /**
     * Logs show countryCodeAlpha3, while the JSON key is "country". Both fields may print null.
     */
    override fun toString(): String =
        "PlaceAddress(formattedAddress=$formattedAddress, countryCodeAlpha3=$countryCodeAlpha3)"
}
