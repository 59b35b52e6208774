/*
 * Top-level response wrapper holding a success flag and the data payload read from JSON.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class RideActivitiesResponse(
    @SerializedName("data") val data: RideData,
    @SerializedName("success") val success: Boolean
)
