/*
 * Gson model of a key lookup reply: a status flag, an untyped message and an optional key string.
 */
package com.melrivo.payment.models

import com.google.gson.annotations.SerializedName

data class PublishableKey(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: Any?,
    @SerializedName("key") val key: String?,
) {
}
