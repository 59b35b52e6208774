/*
 * Transaction details body, in which one currency code covers both amount and amount_with_fee.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless status, amount, currency, phone_number_masked and amount_with_fee are
 * present; the name fields default to empty strings.
 */
@Serializable
data class TransactionDetailsResponse(
    @SerialName("status") val status: String,
    @SerialName("amount") val amount: Long,
    @SerialName("currency") val currencyCode: String,
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name_masked") val lastNameMasked: String = "",
    @SerialName("phone_number_masked") val phoneNumberMasked: String,
    @SerialName("amount_with_fee") val amountWithFee: Long
)
