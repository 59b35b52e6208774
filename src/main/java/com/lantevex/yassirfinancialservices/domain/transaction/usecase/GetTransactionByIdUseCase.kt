/*
 * Fetches one transaction by id from the repository and converts the repository's Result into the
 * ApiResult type that domain callers branch on.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

class GetTransactionByIdUseCase(
    private val transactionsRepository: TransactionsRepository
) {
    suspend operator fun invoke(id: String): ApiResult<Transaction> {
        return transactionsRepository.getTransaction(id).toApiResult()
    }
}
