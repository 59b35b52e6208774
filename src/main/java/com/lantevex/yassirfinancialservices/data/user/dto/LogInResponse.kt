/*
 * Token pair nested as login_token in wallet-creation replies; access_token maps to token, and
 * both keys are required.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogInResponse(
    @SerialName("access_token")
    val token: String,

    @SerialName("refresh_token")
    val refreshToken: String
)
