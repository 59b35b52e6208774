/*
 * Wraps a transaction id string in its own inline type.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

@JvmInline
value class TransactionId(
    val value: String
)
