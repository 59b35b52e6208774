/*
 * Loads one page of transactions, 20 items from offset 0 unless told otherwise, and converts the
 * repository Result into an ApiResult.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

class GetTransactionsUseCase(
    private val transactionsRepository: TransactionsRepository
) {
    /**
     * The pager passes only an offset, so this default limit is its page size.
     */
    suspend operator fun invoke(limit: Int = 20, offset: Int = 0): ApiResult<List<Transaction>> {
        return transactionsRepository.getTransactions(limit, offset).toApiResult()
    }
}
