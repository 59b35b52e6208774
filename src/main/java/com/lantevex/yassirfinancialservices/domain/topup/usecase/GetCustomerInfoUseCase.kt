package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo

/**
 * Retrieves customer account information.
 *
 * This use case delegates to the repository layer and wraps
 * the result in an [ApiResult] for safe error handling.
 */
class GetCustomerInfoUseCase(
    private val topUpRepository: TopUpRepository,
) {

    /**
     * Fetches customer information for the given transaction.
     *
     * @param transactionId unique identifier of the top-up transaction
     *
     * @return [ApiResult.Success] containing [CustomerInfo] on success,
     *         or [ApiResult.Error] on failure
     */
    suspend fun getCustomerInfo(
        transactionId: String,
    ): ApiResult<CustomerInfo> = topUpRepository
            .getCustomerInfo(transactionId)
            .toApiResult()
}
