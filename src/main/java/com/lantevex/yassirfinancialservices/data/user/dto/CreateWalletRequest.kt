/*
 * Serializable payload pairing a pin with a token; only the token is renamed, to super_app_token.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateWalletRequest(
    val pin: String,
    @SerialName("super_app_token") val superAppToken: String,
)
