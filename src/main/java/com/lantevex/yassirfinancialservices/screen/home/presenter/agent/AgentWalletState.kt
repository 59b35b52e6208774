/*
 * Agent wallet outcomes; WalletLocked's until may be null, so readers must handle that case.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

import java.time.Instant

sealed interface AgentWalletState {
    data object Unauthorized : AgentWalletState

    data class WalletLocked(val until: Instant?) : AgentWalletState
}
