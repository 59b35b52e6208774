/*
 * Classifies an amount against a range; each out-of-range case carries the bound it crossed.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

sealed interface AmountLimitState {
    data class Below(val minAmount: Currency) : AmountLimitState
    data class Exceeds(val maxAmount: Currency) : AmountLimitState
    data object InLimits : AmountLimitState
}
