/*
 * Login reply mapped from snake_case JSON keys; all four fields are nullable, and ttl defaults to
 * null.
 */
package com.melrivo.android.chat.data.model.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LoginResponse(
    @SerialName("external_id")
    val externalId: String?,
    @SerialName("user_id")
    val userId: String?,
    @SerialName("access_token")
    val accessToken: String?,
    val ttl: Int? = null
)
