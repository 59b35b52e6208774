/*
 * DTO variant using LocationDTO, with a required distance and a duration that may be null.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName
import com.melrivo.core.model.LocationDTO

data class NearestDriverDTO(
    @SerializedName("location")
    val location: LocationDTO,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("duration")
    val duration: Float?,
)
