/*
 * Holds a trip-history status: current value, code and created/updated times, all kept as unparsed
 * nullable strings.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryStatus(
    @SerializedName("current") val current: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
)
