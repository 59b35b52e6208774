/*
 * Describes a transaction's amount with and without fee, and its recipient's first name, masked
 * last name and masked phone.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionDetails(
    val amount: Currency,
    val firstName: String,
    val lastNameMasked: String,
    val phoneNumberMasked: String,
    val amountWithFee: Currency
)
