/*
 * Serializes a PIN-setting body with the keys pin and super_app_token; only the token is renamed
 * from its camelCase property.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetPinRequest(
    val pin: String,
    @SerialName("super_app_token")
    val superAppToken: String
)
