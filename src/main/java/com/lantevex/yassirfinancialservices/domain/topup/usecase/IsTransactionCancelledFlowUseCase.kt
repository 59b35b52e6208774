/*
 * Turns repeated status reads into a flow that emits one true and completes once the transaction
 * is cancelled; no other value is ever emitted.
 */
package com.lantevex.yassirfinancialservices.domain.topup.usecase

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class IsTransactionCancelledFlowUseCase(
    private val getTransactionStatus: GetTransactionStatusUseCase,
) {
    /**
     * Polls the transaction status every 3 seconds and emits `true`
     * once the transaction is reported as cancelled.
     */
    suspend fun isCancelledFlow(transactionId: String): Flow<Boolean> =
        flow {
            // Only a cancelled status or cancelling the collecting coroutine ends this loop.
            while (true) {
                val result = getTransactionStatus(transactionId)

                // A failed read counts like any other status: nothing is emitted and polling
                // continues.
                if (result.isSuccess && result.getOrNull() is TransactionStatus.Cancelled) {
                    emit(true)
                    // Breaking after the emit completes the flow.
                    break
                }
                delay(3_000)
            }
        }.distinctUntilChanged()
}
