package com.melrivo.loyalty.models.request

import com.google.gson.annotations.SerializedName

/**
 * The user's position as [latitude, longitude] strings.
 */
data class GPSArg(
    @SerializedName("position")
    val position: List<String>
)
