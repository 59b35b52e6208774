/*
 * Describes the user details JSON payload, with snake_case keys mapped to properties through
 * kotlinx.serialization.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent first or last names decode as empty strings, while id and phone_number have no default.
 */
@Serializable
data class UserDetailsResponse(
    val id: String,

    @SerialName("first_name")
    val firstName: String = "",

    @SerialName("last_name")
    val lastName: String = "",

    @SerialName("phone_number")
    val phoneNumber: PhoneNumberResponse,

    val country: String?
)
