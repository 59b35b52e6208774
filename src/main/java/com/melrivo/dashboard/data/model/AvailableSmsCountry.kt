/*
 * Gson fills one entry of the availableSmsCountry list in GlobalAppData; its data field holds an
 * integer.
 */
package com.melrivo.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class AvailableSmsCountry(
    @SerializedName("country")
    val country: String,
    @SerializedName("cca2")
    val cca2: String,
    @SerializedName("data")
    val data: Int
)
