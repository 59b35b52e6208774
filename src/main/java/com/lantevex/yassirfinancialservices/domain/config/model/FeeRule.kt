/*
 * A fee is either a percentage-based value, a fixed currency amount, or no fee at all.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

sealed interface FeeRule {

    /**
     * A percentage-based fee rule.
     */
    data class Percentage(val value: Long) : FeeRule

    data class Fixed(val value: Currency) : FeeRule

    data object NoFee : FeeRule
}
