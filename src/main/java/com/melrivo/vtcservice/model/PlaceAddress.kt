/*
 * Reads only formatted_address from place JSON, and Gson skips any other keys.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class PlaceAddress(
    @SerializedName("formatted_address")
    val formattedAddress: String
)
