/*
 * Maps a transaction details response to the domain model, applying the response's single currency
 * code to both amounts.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails

/**
 * Wraps a raw amount unchanged, e.g. 1500L.toMoney("EUR") is Currency(1500, "EUR").
 */
internal fun Long.toMoney(currency: String): Currency = Currency(amount = this, code = currency)

fun TransactionDetailsResponse.toTransactionDetails(): TransactionDetails =
    TransactionDetails(
        amount = amount.toMoney(currencyCode),
        firstName = firstName,
        lastNameMasked = lastNameMasked,
        phoneNumberMasked = phoneNumberMasked,
        amountWithFee = amountWithFee.toMoney(currencyCode)
    )
