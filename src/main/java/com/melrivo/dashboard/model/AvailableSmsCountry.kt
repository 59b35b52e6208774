/*
 * A Gson-mapped record that pairs a country name and cca2 code with an integer data value.
 */
package com.melrivo.dashboard.model

import com.google.gson.annotations.SerializedName

data class AvailableSmsCountry(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: Int
)
