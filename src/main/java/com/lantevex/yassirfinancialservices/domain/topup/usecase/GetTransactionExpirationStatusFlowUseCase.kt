/*
 * Polls the expiration check for one date once per second and exposes the results as a cold flow
 * that completes after the first expired status. Consecutive statuses that compare equal are
 * dropped, so a collector sees only changes.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpiration
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class GetTransactionExpirationStatusFlowUseCase(
    private val getTransactionExpirationStatusUseCase: GetTransactionExpirationStatusUseCase
) {
    operator fun invoke(expirationDate: ZonedDateTime): Flow<TransactionExpiration> {
        return flow {
            // This loop ends only on an expired status; otherwise it stops only when the collector
            // is cancelled, which the cancellable delay allows.
            while (true) {
                val status = getTransactionExpirationStatusUseCase(expirationDate)
                emit(status)
                // Stop if the transaction has expired.
                if (status is TransactionExpiration.ExpiredStatus) break
                // Wait one second before checking again.
                delay(1000)
            }
        }.distinctUntilChanged()
    }
}
