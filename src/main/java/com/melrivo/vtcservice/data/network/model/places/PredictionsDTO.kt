/*
 * Wraps a list of place suggestions together with the status string returned beside them.
 */
package com.melrivo.vtcservice.data.network.model.places

import com.google.gson.annotations.SerializedName

data class PredictionsDTO(
    @SerializedName("predictions") val predictions: List<PredictionDTO>?,
    @SerializedName("status") val status: String?
)
