/*
 * Decodes a token-refresh reply whose access_token key holds a nested object rather than a plain
 * string.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a reply missing either key fails to decode.
 */
@Serializable
data class RefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: AccessTokenResponse,

    @SerialName("token_type")
    val tokenType: String
)
