/*
 * One-off confirmation screen effects; a locked wallet carries an optional lock-end time.
 */
package com.lantevex.yassirfinancialservices.screen.p2ptransactionconfirmation.presenter

import java.time.Instant

sealed interface ConfirmationEffect {
    data class WalletLocked(val until: Instant?) : ConfirmationEffect
}
