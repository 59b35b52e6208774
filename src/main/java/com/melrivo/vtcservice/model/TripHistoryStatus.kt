/*
 * Gson maps a trip status JSON object here; all four fields are nullable, so any key may be
 * absent.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class TripHistoryStatus(
    @SerializedName("current")
    val current: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("updated_at")
    val updated_at: String?,
)
