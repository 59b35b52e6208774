package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails

/**
 * Fetches the details of a top-up transaction.
 *
 * Delegates to the repository with the configured decimal separator
 * and wraps the result in an [ApiResult].
 */
class GetTransactionDetailsUseCase(
    private val topUpRepository: TopUpRepository,
    private val getConfigDecimalSeparator: GetDecimalSeparatorUseCase,
) {
    /**
     * Reads the configured decimal separator on each call and passes it to getTransactionDetails. A
     * failed fetch comes back as ApiResult.Error rather than as a thrown exception.
     */
    suspend fun getTransactionDetails(transactionId: String): ApiResult<TransactionDetails> =
        topUpRepository
            .getTransactionDetails(
                transactionId = transactionId,
                decimalSeparator = getConfigDecimalSeparator.getDecimalSeparator(),
            ).toApiResult()
}
