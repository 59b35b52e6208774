/*
 * Holds one part of an address as parsed by Gson. The snake_case JSON keys map to camelCase
 * fields, and the types list may be absent.
 */
package com.melrivo.account.profile.model

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name") var longName: String,
    @SerializedName("short_name") var shortName: String,
    @SerializedName("types") var types: List<String>? = null
)
