/*
 * Gson reads the country, cca2 and data JSON keys into these three string properties.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: String,
)
