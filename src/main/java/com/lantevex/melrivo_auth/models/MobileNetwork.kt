/*
 * Gson-mapped record of one mobile network: country code, ISO, country name, MCC, MNC and network
 * name. Every field is nullable and stays null when its key is missing from the JSON.
 */
package com.lantevex.melrivo_auth.models

import com.google.gson.annotations.SerializedName

class MobileNetwork {
    @SerializedName("country_code")
    val country_code: String? = null

    @SerializedName("iso")
    val iso: String? = null

    @SerializedName("country")
    val country: String? = null

    @SerializedName("mcc")
    val mcc: String? = null

    @SerializedName("mnc")
    val mnc: String? = null

    @SerializedName("network")
    val network: String? = null


}
