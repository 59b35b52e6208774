package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface PinValidationResult {

    data object Success: PinValidationResult

    /**
     * retriesLeft counts the PIN attempts remaining.
     */
    data class WrongPin(val retriesLeft: Int): PinValidationResult

    /**
     * lockedUntil is nullable, so a lock can arrive without an end time.
     */
    data class WalletLocked (val lockedUntil: Instant?): PinValidationResult

    data object Unauthorized: PinValidationResult

    data object NoInternet: PinValidationResult

    data object GenericError: PinValidationResult
}
