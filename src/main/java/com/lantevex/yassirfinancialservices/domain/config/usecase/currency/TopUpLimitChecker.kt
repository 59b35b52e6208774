/*
 * Checks a top-up amount against the minimum and maximum in the market policy, reporting which
 * bound was crossed.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.AmountLimitState
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketPolicyUseCase
import javax.inject.Inject

class TopUpLimitChecker @Inject constructor(
    private val getTopUpConfig: GetMarketPolicyUseCase
) {
    fun checkTopUpLimit(amount: Currency): AmountLimitState {
        val limits = getTopUpConfig.getMarketPolicy()

        // Both bounds are inclusive. Below is tested first, so if the minimum were above the
        // maximum, a low amount would still report Below.
        return when {
            amount.amount < limits.minAmount.amount -> AmountLimitState.Below(limits.minAmount)
            amount.amount > limits.maxAmount.amount -> AmountLimitState.Exceeds(limits.maxAmount)
            else -> AmountLimitState.InLimits
        }
    }
}
