/*
 * Pairs a country with a data string, which Gson reads from JSON keys of the same names.
 */
package com.melrivo.assistance.model

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("country")
    val country: String,
    @SerializedName("data")
    val data: String
)
