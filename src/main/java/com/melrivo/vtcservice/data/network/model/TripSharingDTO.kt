/*
 * Gson model of a trip-sharing reply: a success flag, a TripSharingStatus and a url, each
 * nullable.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class TripSharingDTO(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("status")
    val status: TripSharingStatus?,
    @SerializedName("url")
    val url: String?
)
