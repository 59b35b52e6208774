/*
 * Describes the onboarding JSON payload: the user's name, phone number, and whether they have a
 * wallet or were migrated.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent names decode as empty strings, while has_wallet and migrated have no default.
 */
@Serializable
data class UserOnboardingDetailsResponse(
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    @SerialName("phone_number")
    val phoneNumber: PhoneNumberResponse,
    @SerialName("has_wallet")
    val hasWallet: Boolean,
    val migrated: Boolean
)
