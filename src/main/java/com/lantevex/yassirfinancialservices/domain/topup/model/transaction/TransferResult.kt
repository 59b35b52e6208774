package com.lantevex.yassirfinancialservices.domain.topup.model.transaction

import java.time.Instant

/**
 * Sealed interface representing the result of a transfer operation.
 *
 * This sealed interface is used to define all possible outcomes of a transfer,
 * including success, error states, and failure scenarios.
 */
sealed interface TransferResult {

    /**
     * Represents a successful transfer operation.
     */
    data object Success : TransferResult

    /**
     * Represents the scenario where the user is trying to assign themselves.
     */
    data object SelfAssign : TransferResult

    /**
     * Represents a scenario where the status is no longer pending or the QR code has expired.
     */
    data object StatusNotPendingOrQrCodeExpired : TransferResult

    /**
     * Represents a scenario where the transfer has been assigned to a different agent.
     */
    data object AssignedToDifferentAgent : TransferResult

    /**
     * Represents a scenario where the wallet has insufficient balance for the transfer.
     */
    data object InsufficientBalance : TransferResult

    /**
     * Represents a wallet lock scenario.
     *
     * @property until The timestamp until which the wallet is locked, or null.
     */
    data class WalletLocked(val until: Instant?) : TransferResult

    /**
     * Represents a scenario where the transfer fails due to an invalid ID.
     */
    data object InvalidId : TransferResult

    /**
     * Represents a scenario where the user is unauthorized to perform the transfer.
     */
    data object Unauthorized : TransferResult

    /**
     * Represents a generic error scenario or unknown failure.
     */
    data object GenericError : TransferResult

    /**
     * Represents a scenario where there is no internet connection.
     */
    data object NoInternetConnection : TransferResult
}
