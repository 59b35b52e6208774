/*
 * Gson model of a reply that carries a redirect url together with status fields.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

/**
 * The data key maps to statusResponse. url and message may be null, while statusCode and
 * remoteStatus are non-null strings.
 */
data class InDirectUrlResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val statusResponse: StatusResponse?,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("status_code")
    val statusCode: String,
    @SerializedName("remote_status")
    val remoteStatus: String
)
