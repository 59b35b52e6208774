/*
 * Pairs a Location with a duration that stays null when the JSON carries none.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.Location

data class NearestDriver(
    @SerializedName("location")
    val location: Location,
    @SerializedName("duration")
    val duration: Float?
)
