/*
 * Gson-read pair of an address and a place identifier; missing keys stay null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class Place(
    @SerializedName("address") val address: String?,
    @SerializedName("placeId") val placeId: String?
)
