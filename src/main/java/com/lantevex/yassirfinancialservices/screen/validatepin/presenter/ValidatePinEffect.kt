package com.lantevex.yassirfinancialservices.screen.validatepin.presenter

import java.time.Instant

/**
 * One-off UI effects emitted by the Validate Pin screen.
 */
sealed interface ValidatePinEffect {
    /** Navigate to the change pin screen with validated [pin]. */
    data class GoToChangePin(val pin: String) : ValidatePinEffect

    /** Emitted when session is unauthorized and user must re-authenticate. */
    data object Unauthorized : ValidatePinEffect

    /** Navigate to wallet locked screen with lock expiry. */
    data class GoToWalletLocked(val lockedUntil: Instant?) : ValidatePinEffect
}
