/*
 * Closed set of customer home actions: three carry no data, and WalletLocked holds an optional
 * `until` Instant.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

import java.time.Instant

sealed interface CustomerHomeAction {
    data object GoToTransferMoney : CustomerHomeAction
    data object GoToP2PIntro : CustomerHomeAction
    data object Unauthorized : CustomerHomeAction
    data class WalletLocked(val until: Instant?) : CustomerHomeAction
}
