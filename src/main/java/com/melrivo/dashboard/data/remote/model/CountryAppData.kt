/*
 * Holds per-country data that Gson maps from the JSON keys country, cca2, data and regExp; every
 * field is nullable and defaults to null, so an absent key reads as null.
 */
package com.melrivo.dashboard.data.remote.model

import com.google.gson.annotations.SerializedName

data class CountryAppData(
    @SerializedName("country")
    val countryCodeAlpha3: String? = null,

    @SerializedName("cca2")
    val countryCodeAlpha2: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("regExp")
    val phoneNumberRegEx: String? = null

) {
    override fun toString(): String{
        return "CountryAppData(countryCodeAlpha3=$countryCodeAlpha3, countryCodeAlpha2=$countryCodeAlpha2, data=$data, phoneNumberRegEx=$phoneNumberRegEx)"
    }
}
