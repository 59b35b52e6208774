/*
 * Pairs a fee rule with the from and to currency bounds it applies to.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class FeeRange(
    val fee: FeeRule,
    val from: Currency,
    val to: Currency,
)
