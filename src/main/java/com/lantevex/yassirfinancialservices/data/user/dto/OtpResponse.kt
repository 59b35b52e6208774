/*
 * Serializable response that reads the snake_case keys expiry_time and expiry_date into camelCase
 * properties.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    @SerialName("expiry_time")
    val expiryTime: Int,
    @SerialName("expiry_date")
    val expiryDate: String,
)
