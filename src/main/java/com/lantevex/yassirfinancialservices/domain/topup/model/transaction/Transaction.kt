/*
 * Holds a transaction's id, base amount, fee-inclusive amount and zoned expiration time.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.ZonedDateTime

/**
 * Mirrors CustomerTransaction's fields and adds expirationDate.
 */
data class Transaction(
    val id: TransactionId,
    val amount: Currency,
    val amountWithFee: Currency,
    val expirationDate: ZonedDateTime,
)
