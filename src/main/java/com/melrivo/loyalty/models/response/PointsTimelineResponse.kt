package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

/**
 * The history response model holding points transactions
 */
data class PointsTimelineResponse(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: MLString?,
    @SerializedName("today") val today: List<PointsTransaction>?,
    @SerializedName("yesterday") val yesterday: List<PointsTransaction>?,
    @SerializedName("lastMonth") val lastMonth: List<PointsTransaction>?
)
