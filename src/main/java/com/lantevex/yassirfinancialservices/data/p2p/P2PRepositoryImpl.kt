/*
 * Implements the P2P repository by building request bodies from the domain arguments, sending them
 * through the Retrofit service on the injected dispatcher and converting successful responses into
 * the domain transaction model. Creating a transaction and then authorizing it are separate calls,
 * each returning a Result rather than throwing.
 */
package com.lantevex.yassirfinancialservices.data.p2p

import com.lantevex.yassirfinancialservices.data.p2p.datasource.P2PService
import com.lantevex.yassirfinancialservices.data.p2p.dto.ConfirmP2PTransactionBody
import com.lantevex.yassirfinancialservices.data.p2p.dto.CreateP2PTransactionRequest
import com.lantevex.yassirfinancialservices.data.p2p.dto.toDomain
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class P2PRepositoryImpl(
    private val p2pService: P2PService,
    private val coroutineDispatcher: CoroutineDispatcher,
) : P2PRepository {

    /**
     * The call runs on the injected dispatcher, so the caller's coroutine context does not decide
     * the thread.
     */
    override suspend fun createTransaction(
        recipientUserId: String,
        amount: Long,
        currency: String,
        note: String,
    ): Result<P2PTransaction> = withContext(coroutineDispatcher) {
        p2pService.createTransaction(
            CreateP2PTransactionRequest(
                recipientUserId = recipientUserId,
                amount = amount,
                currency = currency,
                description = note,
            ),
        ).mapCatching { it.toDomain() }
    }

    override suspend fun authorizeTransaction(
        transactionId: String,
        authorizationToken: String,
    ): Result<P2PTransaction> = withContext(coroutineDispatcher) {
        p2pService.confirmTransaction(
            ConfirmP2PTransactionBody(
                transactionId = transactionId,
                pin = authorizationToken,
            ),
        ).mapCatching { it.toDomain() }
    }
}
