/*
 * Serializable login request holding a login value, a PIN and a token sent as super_app_token.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogInRequest(
    val login: String,

    val pin: String,

    @SerialName("super_app_token")
    val superAppToken: String
)
