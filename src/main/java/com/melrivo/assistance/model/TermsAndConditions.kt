/*
 * Holds three strings that Gson reads from the country, cca2 and data JSON keys, the same shape as
 * PrivacyPolicy.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: String,
)
