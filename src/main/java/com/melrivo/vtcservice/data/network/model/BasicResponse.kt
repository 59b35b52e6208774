/*
 * Reads the "updated_at" and "error" JSON strings, either of which may be null.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("error")
    val error: String?
)
