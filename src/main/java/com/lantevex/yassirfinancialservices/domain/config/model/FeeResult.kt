/*
 * Outcome of a fee lookup: either a fee amount or no fee.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

sealed interface FeeResult {
    data class Found(val fee: Currency) : FeeResult
    data object NoFee : FeeResult
}
