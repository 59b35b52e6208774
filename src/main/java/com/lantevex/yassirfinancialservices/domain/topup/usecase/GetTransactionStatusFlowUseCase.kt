/*
 * Turns single status lookups into a cold Flow that polls a transaction every 3000 ms while its
 * expiry date is still active. Polling stops at the first successful non-Pending status, or at
 * expiry, when an Expired status closes the stream. Consecutive equal results are emitted only
 * once.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

private const val POLLING_INTERVALS_MS = 3000L

class GetTransactionStatusFlowUseCase(
    private val getTransactionExpirationStatus: GetTransactionExpirationStatusUseCase,
    private val getTransactionStatus: GetTransactionStatusUseCase
) {

    /**
     * Nothing runs until the flow is collected, and each collector starts its own polling loop.
     */
    suspend operator fun invoke(id: String, expiryDate: ZonedDateTime): Flow<Result<TransactionStatus>> {
        return flow {
            var isFinished = false

            // Polls until the transaction leaves the pending state or expires
            while (isNotExpired(expiryDate) && !isFinished) {
                val status = getTransactionStatus(id)
                emit(status)
                // A failed Result does not count as final, so errors keep the loop polling until
                // expiry.
                isFinished = status.isFinalStatus
                // The wait also runs after a final status, so the flow completes about 3000 ms
                // after its last emission.
                delay(POLLING_INTERVALS_MS)
            }

            // Expiry is checked again here; Expired is emitted only when no final status was
            // reached.
            if (!isFinished && isNotExpired(expiryDate).not()) {
                emit(Result.success(TransactionStatus.Expired(id)))
            }
        }.distinctUntilChanged()
    }

    private fun isNotExpired(expiryDate: ZonedDateTime) =
        getTransactionExpirationStatus(expiryDate) is TransactionExpiration.ActiveStatus

    private val Result<TransactionStatus>.isFinalStatus: Boolean
        get() = getOrNull()?.let { it !is TransactionStatus.Pending } ?: false
}
