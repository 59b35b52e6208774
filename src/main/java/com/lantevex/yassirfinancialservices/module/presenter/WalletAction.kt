package com.lantevex.yassirfinancialservices.module.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus

/**
 * One-off events sent through MelrivoWalletViewModel.actions, separate from the state flow.
 */
sealed interface WalletAction {
    data object GoToLoginScreen: WalletAction
    data class HandleAppStatus(val state: RemoteStatus): WalletAction
}
