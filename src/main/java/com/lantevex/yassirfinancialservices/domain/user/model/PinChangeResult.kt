/*
 * A sealed set of PIN change outcomes, so an exhaustive when must handle each one.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface PinChangeResult {
    data object Changed : PinChangeResult
    data object NoInternetConnection : PinChangeResult
    data object Unauthorized : PinChangeResult
    data object IncorrectCurrentPin : PinChangeResult
    /**
     * until is nullable, so a lock may carry no end time.
     */
    data class WalletLocked(val until: Instant?) : PinChangeResult
    data object CurrentPinSameAsNew : PinChangeResult
    data object GeneralError : PinChangeResult
}
