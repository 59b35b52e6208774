/*
 * One-shot login results: success, or wallet locked until an optional instant.
 */
package com.lantevex.yassirfinancialservices.screen.login.presenter

import java.time.Instant

sealed interface LoginState {
    data object LoginSuccess : LoginState

    data class WalletLocked(val lockedUntil: Instant?) : LoginState
}
