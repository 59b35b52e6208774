/*
 * Gson-mapped status with its current value, code and created_at and updated_at values, all kept
 * as nullable strings.
 */
package com.melrivo.vtcservice.core.model

import com.google.gson.annotations.SerializedName

data class TripHistoryStatusDTO(
    @SerializedName("current") val current:String?,
    @SerializedName("code") val code:String?,
    @SerializedName("created_at") val createdAt:String?,
    @SerializedName("updated_at") val updatedAt:String?,)
