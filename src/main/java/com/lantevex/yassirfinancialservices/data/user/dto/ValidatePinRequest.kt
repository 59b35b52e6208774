/*
 * Serializable payload with one pin string; it has no default, so decoding requires the key.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidatePinRequest(
    val pin: String,
)
