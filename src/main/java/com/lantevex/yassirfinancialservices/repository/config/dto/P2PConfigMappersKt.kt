package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.P2PConfig

/**
 * Maps P2PConfigResponse DTO to domain P2PConfig model.
 * Applies currency code to min/max amounts during mapping.
 */
fun P2PConfigResponse.toP2PConfig(currencyCode: String): P2PConfig {
    // Min and max always carry the same market currency code. Their minor values are not rescaled.
    return P2PConfig(
        minAmount = Currency(
            amount = minAmount,
            code = currencyCode
        ),
        maxAmount = Currency(
            amount = maxAmount,
            code = currencyCode
        )
    )
}
