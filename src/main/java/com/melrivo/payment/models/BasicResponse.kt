/*
 * Generic status reply whose message is typed Any?, so Gson yields whatever JSON shape arrives.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class BasicResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?
)
