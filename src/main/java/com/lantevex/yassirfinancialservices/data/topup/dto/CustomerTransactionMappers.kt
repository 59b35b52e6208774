/*
 * Builds a domain transaction from a response, taking the base amount from the caller rather than
 * from the response.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId

/**
 * amountWithFee keeps the caller's currency code and replaces only the number, e.g. Currency(500,
 * "EUR") with amount_with_fee 520 gives Currency(520, "EUR").
 */
fun CustomerTransactionResponse.toTransaction(amount: Currency): CustomerTransaction =
    CustomerTransaction(
        id = TransactionId(transactionId),
        amount = amount,
        amountWithFee = amount.copy(amount = amountWithFee)
    )
