/*
 * Gson model of a reply holding a status flag, a loosely typed message and a link string.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PDFLinkResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("link")
    val link: String
)
