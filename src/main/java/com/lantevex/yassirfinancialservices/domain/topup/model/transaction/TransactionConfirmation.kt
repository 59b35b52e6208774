/*
 * Holds a confirmed transaction's status, id, recipient and currency code, plus its amount with
 * and without fee.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class TransactionConfirmation(
    val status: String,
    val amount: Currency,
    val currencyCode: String,
    val transactionId: String,
    val recipientUserId: String,
    val amountWithFee: Currency
)
