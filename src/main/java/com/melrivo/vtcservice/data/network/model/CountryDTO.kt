/*
 * Gson model of a country; the JSON key dial_code fills dialCode.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so CountryDTO() can be built with no arguments.
 */
data class CountryDTO(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("dial_code")
    val dialCode: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
)
