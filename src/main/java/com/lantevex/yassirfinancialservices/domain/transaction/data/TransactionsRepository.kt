/*
 * Declares the transaction data source: an offset-based list fetch and a single lookup by id, both
 * reported as Result.
 */
package com.lantevex.yassirfinancialservices.domain.transaction.data

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction

interface TransactionsRepository {
    suspend fun getTransactions(limit: Int, offset: Int): Result<List<Transaction>>
    suspend fun getTransaction(id: String): Result<Transaction>
}
