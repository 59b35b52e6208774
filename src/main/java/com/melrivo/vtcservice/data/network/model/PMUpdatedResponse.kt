/*
 * Response carrying a boolean "status" flag and a "message" string, both read by Gson.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class PMUpdatedResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String
)
