/*
 * JSON token pair; refresh_token maps to refreshToken, and both fields are required.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccessTokenResponse(
    val token: String,
    @SerialName("refresh_token")
    val refreshToken: String,
)
