/*
 * Converts a transaction payload into the domain Transaction, taking the original amount from the
 * caller because the payload carries only the fee-inclusive figure.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionId
import java.time.ZonedDateTime

/**
 * amountWithFee copies the caller's Currency, changing only amount; ZonedDateTime.parse throws
 * DateTimeParseException unless expirationDate is ISO-style with offset.
 */
fun TransactionResponse.toDomain(amount: Currency) = Transaction(
    id = TransactionId(transactionId),
    amount = amount,
    amountWithFee = amount.copy(amount = amountWithFee),
    expirationDate = ZonedDateTime.parse(expirationDate)
)
