/*
 * Shows whether an entered amount is within its limits, along with the fee result, or below or
 * above a limit, along with that bound.
 */
package com.lantevex.yassirfinancialservices.screen.topup.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeResult

sealed interface AmountLimitState {
    /**
     * This is declared in each class body, so data-class equals ignores it; it starts true only
     * for InLimits.
     */
    val isValid: Boolean

    data class InLimits(val feeResult: FeeResult) : AmountLimitState {
        override var isValid = true
    }

    data class BelowMinAmount(val minAmount: Currency) : AmountLimitState {
        override var isValid = false
    }
    data class ExceedsMaxAmount(val maxAmount: Currency) : AmountLimitState {
        override val isValid = false
    }
}
