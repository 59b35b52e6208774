package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.CustomerTransaction

/**
 * Builds a CustomerTransaction from the repository's top-up options for the given transaction and
 * currency. A failed call comes back as ApiResult.Error through toApiResult, so callers branch on
 * the result instead of catching.
 */
class CreateCustomerTransactionUseCase(
    private val topUpRepository: TopUpRepository,
) {
    /**
     * Creates a customer transaction using the provided transaction identifier
     * and currency.
     *
     * The result is returned as an [ApiResult], allowing callers to handle
     * success and failure cases explicitly without relying on exceptions.
     *
     * @param transactionId  unique identifier used to create the customer transaction
     * @param currency       currency associated with the transaction
     *
     * @return [ApiResult.Success] containing the created [CustomerTransaction]
     *         or [ApiResult.Error] if the operation fails
     */
    suspend fun createCustomerTransaction(
        transactionId: String,
        currency: Currency,
    ): ApiResult<CustomerTransaction> =
        topUpRepository.createCustomerTransaction(transactionId, currency).toApiResult()
}
