package com.lantevex.yassirfinancialservices.screen.changepin.presenter

import java.time.Instant

/**
 * One-shot navigation events emitted by [ChangePinViewModel].
 */
sealed interface ChangePinEvent {

    /**
     * Emitted when the PIN was changed successfully; navigate to the confirmation screen.
     */
    data object GoToConfirmation : ChangePinEvent

    /**
     * Emitted when the wallet is locked; carries the [until] instant, if any.
     */
    data class WalletLocked(val until: Instant?) : ChangePinEvent

    /**
     * Emitted when the user is no longer authenticated.
     */
    data object Unauthorized : ChangePinEvent
}
