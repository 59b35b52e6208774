package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

/**
 * The driver's car as the API sends it; any key may be missing.
 */
data class CarDTO(
    @SerializedName("model") val model: String?,
    @SerializedName("marque") val marque: String?,
    @SerializedName("immat") val immat: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("year") val year: String?
)
