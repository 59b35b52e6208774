/*
 * Request body for an agent login, sending the phone number under phone_number with the PIN.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogInAgentRequest(
    @SerialName("phone_number")
    val phoneNumber: String,

    val pin: String
)
