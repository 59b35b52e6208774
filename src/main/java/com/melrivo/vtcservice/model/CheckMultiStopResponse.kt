/*
 * Gson model for the maximum stop count and availability, read from the capitalized JSON key
 * "Availability".
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class CheckMultiStopResponse(
    @SerializedName("maxStops")
    val maxStops: Int,

    @SerializedName("Availability")
    val availability: Boolean,

    )
