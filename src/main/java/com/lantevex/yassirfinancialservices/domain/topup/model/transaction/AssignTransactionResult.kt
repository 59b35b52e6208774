/*
 * Each case is a separate outcome a screen can react to, and only WalletLocked carries data.
 */
package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import java.time.Instant

/** The outcome of an agent assigning a customer's top-up transaction to themself. */
sealed interface AssignTransactionResult {
    /**
     * until is nullable, so a lock may come with no known end; callers must handle both forms.
     */
    data class WalletLocked(val until: Instant?) : AssignTransactionResult
    data object Success : AssignTransactionResult
    data object SelfAssign : AssignTransactionResult
    data object InvalidId : AssignTransactionResult
    data object AssignedToDifferentAgent : AssignTransactionResult
    data object StatusNotPendingOrQrCodeExpired : AssignTransactionResult
    data object InsufficientBalance : AssignTransactionResult
    data object Unauthorized : AssignTransactionResult
    data object NoInternetConnection : AssignTransactionResult
    data object GenericError : AssignTransactionResult
}
