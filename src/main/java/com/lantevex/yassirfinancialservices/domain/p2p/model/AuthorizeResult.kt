/*
 * Lists every outcome of authorizing a transfer; the sealed interface lets callers handle them
 * exhaustively.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.model

import java.time.Instant

sealed interface AuthorizeResult {
    data class Confirmed(val transactionId: String) : AuthorizeResult
    data class IncorrectPin(val triesLeft: Int) : AuthorizeResult
    /**
     * until is nullable, so a lock may carry no end time.
     */
    data class WalletLocked(val until: Instant?) : AuthorizeResult
    data object Unauthorized : AuthorizeResult
    data object GenericError : AuthorizeResult
    data object NoInternetConnection:AuthorizeResult
}
