/*
 * Gson response with a boolean status flag and a message string.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class PMUpdatedResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
