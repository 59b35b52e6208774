/*
 * Lists the outcomes an authentication attempt can report, with retries left for a wrong PIN and
 * an optional lock end time.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import java.time.Instant

sealed interface AuthStatus {
    data object Unauthorized : AuthStatus
    data class WrongPin(val retriesLeft: Int) : AuthStatus
    data class WalletLocked(val lockedUntil: Instant?) : AuthStatus
    data object NoInternet : AuthStatus
    data object Success : AuthStatus
    data object GenericError : AuthStatus
}
