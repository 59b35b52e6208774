/*
 * Serializes a PIN-reset body with the keys otp_id and pin; pin needs no SerialName because its
 * name already matches.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPinRequest(
    @SerialName("otp_id")
    val otpId: String,
    val pin: String
)
