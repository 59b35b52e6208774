/*
 * Maps API transaction statuses to domain statuses.
 */
package com.lantevex.yassirfinancialservices.data.transactions.dto

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

object TransactionStatusMapper {

    /**
     * The when lists every constant and has no else, so adding a TransactionStatusApiModel value
     * stops compilation until it is mapped here.
     */
    fun toDomainStatus(status: TransactionStatusApiModel): Transaction.TransactionStatus {
        return when (status) {
            TransactionStatusApiModel.PENDING -> Transaction.TransactionStatus.Pending
            TransactionStatusApiModel.CONFIRMED -> Transaction.TransactionStatus.Confirmed
            TransactionStatusApiModel.CANCELLED -> Transaction.TransactionStatus.Cancelled
            TransactionStatusApiModel.FAILED -> Transaction.TransactionStatus.Failed
            // Expired folds into Cancelled, so the domain cannot tell the two apart.
            TransactionStatusApiModel.EXPIRED -> Transaction.TransactionStatus.Cancelled
            TransactionStatusApiModel.REFUNDED -> Transaction.TransactionStatus.Refunded
        }
    }
}
