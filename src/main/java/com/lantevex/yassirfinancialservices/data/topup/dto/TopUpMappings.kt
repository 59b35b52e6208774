package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionConfirmation

/* ================= HELPERS ================= */

fun toMoney(amount: Long, currency: String) =
    Currency(amount, currency)

/* ================= RESPONSE MAPPER ================= */

fun ConfirmTransactionResponse.toTopUpTransaction(): TransactionConfirmation {
    // Both Currency values reuse currencyCode, so amount 1000 and amountWithFee 1050 in one currency
    // become two Currency values in that same currency.
    return TransactionConfirmation(
        status = status,
        amount = toMoney(amount, currencyCode),
        currencyCode = currencyCode,
        transactionId = transactionId,
        recipientUserId = recipientUserId,
        amountWithFee = toMoney(amountWithFee, currencyCode)
    )
}
