/*
 * PUT body for changing the PIN, serialized as current_pin and new_pin.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePinRequest(
    @SerialName("current_pin")
    val currentPin: String,
    @SerialName("new_pin")
    val newPin: String,
)
