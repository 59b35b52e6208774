/*
 * Fetches a transaction's current status from the repository and returns its Result unchanged. The
 * flow use case calls it on each poll.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.data.TopUpRepository
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus

class GetTransactionStatusUseCase(
    private val topUpRepository: TopUpRepository
) {

    suspend operator fun invoke(id: String): Result<TransactionStatus> =
        topUpRepository.getTransactionStatus(id)
}
