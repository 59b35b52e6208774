/*
 * Top-up screen state is exactly one of loading, an idle amount form or a failure, so consumers
 * can match it exhaustively.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.UiError

sealed interface TopUpState {
    data object Loading : TopUpState

    /**
     * isNextEnabled is stored as its own field, not computed from hintType here, so whoever builds
     * Idle must keep the two consistent.
     */
    data class Idle(
        val balance: Currency,
        val amount: InputCurrency,
        val isNextEnabled: Boolean,
        val hintType: AmountValidation?,
    ) : TopUpState

    data class Failure(val error: UiError) : TopUpState
}
