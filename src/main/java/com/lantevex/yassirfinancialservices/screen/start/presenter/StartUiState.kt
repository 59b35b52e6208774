/*
 * Start screen states: loading, or a failure carrying a UiError for either the wallet check or the
 * market config update.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

internal sealed interface StartUiState {
   data object Loading : StartUiState
    data class WalletFetchingFailure(val error: UiError) : StartUiState
    data class MarketConfigUpdateFailure(val error: UiError) : StartUiState
}
