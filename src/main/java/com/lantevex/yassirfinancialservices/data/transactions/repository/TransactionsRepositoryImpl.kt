/*
 * Fetches transactions from TransactionsService on the injected dispatcher and turns each
 * successful Result payload into domain Transaction objects through TransactionMapper. Both
 * methods report failures inside the returned Result instead of throwing them.
 */
package com.lantevex.yassirfinancialservices.data.transactions.repository

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService
import com.lantevex.yassirfinancialservices.data.transactions.dto.TransactionMapper
import com.lantevex.yassirfinancialservices.domain.transaction.data.TransactionsRepository
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TransactionsRepositoryImpl(
    private val transactionsService: TransactionsService,
    private val coroutineDispatcher: CoroutineDispatcher
): TransactionsRepository {
    override suspend fun getTransaction(transactionId: String): Result<Transaction> =
        withContext(coroutineDispatcher){
            transactionsService.getTransaction(transactionId)
                .mapCatching { with(TransactionMapper) { it.toDomain() } }
        }

    override suspend fun getTransactions(
        page: Int,
        size: Int
    ): Result<List<Transaction>> = withContext(coroutineDispatcher) {
        // page and size pass to the service unchecked; list mapping errors are caught into the
        // Result the same way.
        transactionsService.getTransactions(page, size)
            .mapCatching { list -> with(TransactionMapper) { list.toDomainList() } }
    }

}
