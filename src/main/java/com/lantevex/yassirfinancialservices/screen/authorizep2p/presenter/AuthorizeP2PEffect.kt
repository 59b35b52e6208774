/*
 * One-shot signals sent to the screen after a code check; WalletLocked's end time may be null.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import java.time.Instant

sealed interface AuthorizeP2PEffect {
    data class GoToTransactionConfirmation(val transactionId: String): AuthorizeP2PEffect
    data object Unauthorized : AuthorizeP2PEffect
    data class WalletLocked(val until: Instant?): AuthorizeP2PEffect

}
