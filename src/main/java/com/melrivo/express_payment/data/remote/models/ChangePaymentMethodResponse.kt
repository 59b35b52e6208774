/*
 * Reply to the lock call. Here status is a required boolean, not a string.
 */
package com.melrivo.express_payment.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePaymentMethodResponse(
    @Json(name = "status") val status: Boolean
)
