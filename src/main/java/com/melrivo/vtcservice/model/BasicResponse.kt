/*
 * Gson-deserialized reply with an update timestamp string and an error string, either of which may
 * be absent.
 */
package com.melrivo.vtcservice.model

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("error")
    val error: String?,
)
