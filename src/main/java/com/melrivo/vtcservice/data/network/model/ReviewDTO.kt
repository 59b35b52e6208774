/*
 * Holds an optional "reasonId" and "comment"; reasonID is null when the caller leaves it out.
 */
package com.melrivo.vtcservice.data.network.model

import com.google.gson.annotations.SerializedName

data class ReviewDTO(
    @SerializedName("reasonId") val reasonID: String? = null,
    @SerializedName("comment") val comment: String?
)
