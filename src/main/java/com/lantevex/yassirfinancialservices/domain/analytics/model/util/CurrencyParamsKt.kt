/*
 * Turns a Currency into analytics parameters, with the raw Long amount as a string and the
 * currency code.
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model.util

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

internal fun Currency.toParams(): Map<String, String> {
    return mapOf(
        "amount" to amount.toString(),
        "currency" to code,
    )
}
