/*
 * One-shot top-up outcomes: a finished transaction, a move to QR with its amount, or a wallet lock
 * whose end may be null.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransaction
import java.time.Instant

sealed interface TopUpEffect {
    data class TopUpSuccessful(val topUpTransaction: TopUpTransaction): TopUpEffect
    data class GoToQr(val amount: Currency): TopUpEffect
    data class WalletLocked(val until: Instant?): TopUpEffect
}
