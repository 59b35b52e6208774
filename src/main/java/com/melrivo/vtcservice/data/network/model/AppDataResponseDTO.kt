/*
 * Holds the object found under the "safetyInfo" JSON key, which may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class AppDataResponseDTO(
    @SerializedName("safetyInfo")
    val safetyInfo: SafetyInfoDTO?
)
