/*
 * Serializable payload holding only a pin string, encoded under the key pin.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateAgentWalletRequest(
    val pin: String,
)
