/*
 * Holds one market's settings. Suggested amounts default to null when not provided.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

data class MarketConfig(
    val phonePrefix: String,
    val regionCode: String,
    val currency: CurrencyConfig,
    val topUp: TopUpConfig,
    val p2p: P2PConfig,
    val suggestedAmounts: List<Int>? = null,
)
