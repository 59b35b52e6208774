/*
 * Holds the decoded JSON body of a wallet-creation reply, mapping snake_case keys and nesting
 * phone-number and login-token objects.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent name keys decode as empty strings, while country may be JSON null.
 */
@Serializable
data class CreateWalletResponse(
    val id: String,

    @SerialName("first_name")
    val firstName: String = "",

    @SerialName("last_name")
    val lastName: String = "",

    @SerialName("phone_number")
    val phoneNumber: PhoneNumberResponse,

    @SerialName("login_token")
    val loginToken: LogInResponse,

    val country: String?
)
