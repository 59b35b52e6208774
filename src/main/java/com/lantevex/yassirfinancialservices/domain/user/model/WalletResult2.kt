package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface WalletResult2 {

    data object Success: WalletResult2

    /**
     * retriesLeft counts the PIN attempts remaining.
     */
    data class WrongPin(val retriesLeft: Int): WalletResult2

    /**
     * lockedUntil is nullable, so a lock can arrive without an end time.
     */
    data class WalletLocked (val lockedUntil: Instant?): WalletResult2

    data object Unauthorized: WalletResult2

    data object NoInternet: WalletResult2

    data object GenericError: WalletResult2
}
