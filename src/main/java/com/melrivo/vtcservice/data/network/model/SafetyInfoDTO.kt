/*
 * Gson wrapper around the "emergencyCall" object, which may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class SafetyInfoDTO(
    @SerializedName("emergencyCall")
    val emergencyCall: EmergencyCallDTO?
)
