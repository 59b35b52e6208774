/*
 * Customer lookup body: the name fields default to empty strings when absent, but decoding fails
 * without phone_number_masked.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoResponse(
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name_masked") val lastNameMasked: String = "",
    @SerialName("phone_number_masked") val phoneNumberMasked: String
)
