/*
 * Wraps the nearestDriver JSON object as a single non-null NearestDriverDTO.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class NearestDriverDataDTO(
    @SerializedName("nearestDriver")
    val nearestDriver: NearestDriverDTO
)
