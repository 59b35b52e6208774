/*
 * States of the top-up screen: loading, a failure holding a UI error, or idle with the selection,
 * balance, typed amount and limit hint.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface TopUpState {
    data object Loading : TopUpState
    data class Idle(
        val methodSelectionState: MethodSelection,
        val balance: Currency,
        val amount: InputCurrency,
        val nextEnabled: Boolean,
        val hintType: AmountLimitState?,
    ) : TopUpState

    data class Failure(val error: UiError) : TopUpState
}
