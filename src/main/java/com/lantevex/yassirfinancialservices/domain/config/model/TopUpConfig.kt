/*
 * Holds the top-up amount bounds with the fee ranges that apply.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class TopUpConfig(
    val minAmount: Currency,
    val maxAmount: Currency,
    val feeRanges: List<FeeRange>
)
