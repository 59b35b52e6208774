/*
 * Gson model of a multi-stop check, read from "maxStops" and the capitalised "Availability";
 * either may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class CheckMultiStopResponse(
    @SerializedName("maxStops") val maxStops: Int?,
    @SerializedName("Availability") val availability: Boolean?
)
