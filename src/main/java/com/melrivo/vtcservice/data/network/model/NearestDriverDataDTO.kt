/*
 * Wrapper whose "nearestDriver" JSON key holds the NearestDriverDTO payload.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class NearestDriverDataDTO (
    @SerializedName("nearestDriver")
    val nearestDriver: NearestDriverDTO
)
