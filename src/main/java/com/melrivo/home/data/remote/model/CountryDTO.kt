/*
 * Models a country record from JSON: name, code, currency with two symbols, an activation flag and
 * raw-string timestamps.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * flag is typed Any?, so Gson builds a generic value: a JSON object becomes a map, a string a
 * String, a number a Double.
 */
data class CountryDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("isActivated") val isActivated: Boolean,
    @SerializedName("currency") val currency: String,
    @SerializedName("code") val code: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("symbolAr") val symbolAr: String,
    @SerializedName("flag") val flag: Any?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String
)
