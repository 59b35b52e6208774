/*
 * Serializable response with an integer timer plus expiry_date and otp_id strings; none has a
 * default, so decoding fails if any key is missing.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpResponse(
    val timer: Int,
    @SerialName("expiry_date") val expiryDate: String,
    @SerialName("otp_id") val otpId: String,
)
