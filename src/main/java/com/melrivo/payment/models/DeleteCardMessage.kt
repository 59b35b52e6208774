/*
 * Gson model of a card-deletion reply; message is Any?, so Gson fills it with whatever JSON value
 * arrives.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class DeleteCardMessage(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: Any?,
    @SerializedName("response")
    val response: String?
)
