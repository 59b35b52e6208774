package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRange
import com.lantevex.yassirfinancialservices.domain.config.model.FeeRule

/**
 * Maps the API fee range to the domain model.
 * Without a fee, or with an unknown fee type, the range gets no fee rule.
 */
fun FeeRangeResponse.toFeeRange(currencyCode: String): FeeRange {
    // Both a null fee and an UNKNOWN type end as NoFeeRule, so the range still maps.
    val feeRule = fee?.let { amount ->
        when (type) {
            FeeType.FIXED -> FeeRule.Fixed(Currency(amount, currencyCode))
            // Here the amount is the percentage itself, so it carries no currency.
            FeeType.PERCENT -> FeeRule.Percentage(value = amount)
            else -> FeeRule.NoFee
        }
    }?: FeeRule.NoFee

    // Both bounds take the same currencyCode that a fixed fee gets.
    return FeeRange(
        fee = feeRule,
        from = Currency(this.from, currencyCode),
        to = Currency(this.to, currencyCode)
    )
}
