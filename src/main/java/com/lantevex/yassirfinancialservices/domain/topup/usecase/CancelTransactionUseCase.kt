package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository

/**
 * Cancels a top-up transaction.
 */
class CancelTransactionUseCase(
    private val topUpRepository: TopUpRepository,
) {

    /**
     * Cancels a top-up transaction.
     *
     * @param transactionId Unique identifier of the transaction to cancel.
     */
    suspend fun cancel(
        transactionId: String
    ): Result<Unit> = topUpRepository.cancelTransaction(transactionId)
}
