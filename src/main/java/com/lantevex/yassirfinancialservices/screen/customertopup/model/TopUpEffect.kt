/*
 * A sealed set of one-time top-up outcomes: moving to amount confirmation, being unauthorized, or
 * finding the wallet locked.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.time.Instant

sealed interface TopUpEffect {
    data class GoToConfirmAmountScreen(
        val transactionId: String,
        val amount: Currency,
        val amountWithFee: Currency,
    ) : TopUpEffect

    data object Unauthorized : TopUpEffect

    /**
     * The lock end time is nullable, so handlers must cope with its absence.
     */
    data class WalletLocked(val until: Instant?) : TopUpEffect
}
