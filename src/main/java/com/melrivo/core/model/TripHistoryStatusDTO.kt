/*
 * Gson form of a trip-history status, with the same four nullable string fields and JSON keys as
 * TripHistoryStatus.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryStatusDTO(
    @SerializedName("current") val current: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
