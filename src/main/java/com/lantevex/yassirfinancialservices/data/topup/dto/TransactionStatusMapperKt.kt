/*
 * Maps a decoded status reply onto the matching TransactionStatus variant, passing the transaction
 * id through unchanged.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

/**
 * No else branch, so adding a ResponseStatus value makes this when fail to compile until it is
 * mapped.
 */
fun TransactionStatusResponse.toDomainStatus(): TransactionStatus = when (status) {
    ResponseStatus.PENDING -> TransactionStatus.Pending(transactionId)
    ResponseStatus.CONFIRMED -> TransactionStatus.Confirmed(transactionId)
    ResponseStatus.CANCELLED -> TransactionStatus.Cancelled(transactionId)
    ResponseStatus.FAILED -> TransactionStatus.Failed(transactionId)
}
