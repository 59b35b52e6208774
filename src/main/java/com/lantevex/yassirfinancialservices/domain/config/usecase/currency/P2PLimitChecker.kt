/*
 * Checks a peer-to-peer amount against the market's minimum and maximum, reporting which bound was
 * crossed.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.AmountLimitState
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketLimitsUseCase
import javax.inject.Inject

class P2PLimitChecker @Inject constructor(
    private val getP2PLimits: GetMarketLimitsUseCase
) {
    fun checkP2PLimit(amount: Currency): AmountLimitState {
        val limits = getP2PLimits.getMarketLimits()

        // Only raw amounts are compared, and both bounds are inclusive. With min 100 and max 5000,
        // 50 is Below(100), 5000 is InLimits, and 5001 is Exceeds(5000).
        return when {
            amount.amount < limits.minAmount.amount -> AmountLimitState.Below(limits.minAmount)
            amount.amount > limits.maxAmount.amount -> AmountLimitState.Exceeds(limits.maxAmount)
            else -> AmountLimitState.InLimits
        }
    }
}
