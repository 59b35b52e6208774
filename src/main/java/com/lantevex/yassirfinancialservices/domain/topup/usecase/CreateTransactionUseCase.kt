package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.Transaction

/**
 * Builds a Transaction from the repository's product plans for the given transaction and currency.
 * A failed call comes back as ApiResult.Error through toApiResult, so callers branch on the
 * result.
 */
class CreateTransactionUseCase(
    private val topUpRepository: TopUpRepository,
) {
    /**
     * Creates a transaction using the provided transaction identifier
     * and currency.
     *
     * The result is returned as an [ApiResult] to allow callers to handle
     * success and failure states without throwing exceptions.
     *
     * @param transactionId  unique identifier used to create the transaction
     * @param currency       currency associated with the transaction
     *
     * @return [ApiResult.Success] containing the created [Transaction]
     *         or [ApiResult.Error] if the operation fails
     */
    suspend fun createTransaction(
        transactionId: String,
        currency: Currency,
    ): ApiResult<Transaction> = topUpRepository.createTransaction(transactionId, currency).toApiResult()
}
