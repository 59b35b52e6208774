/*
 * OTP check body; phone and pin are both plain strings.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpRequest(
    val phone: String,
    val pin: String,
)
