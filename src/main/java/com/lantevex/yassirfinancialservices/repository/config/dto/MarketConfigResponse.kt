/*
 * Holds the decoded market configuration payload, which toMarketConfig turns into the domain
 * MarketConfig, passing the currency code on to the top-up and p2p configs.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * phone_prefix must be plain digits because toMarketConfig parses it with toInt; an absent
 * suggested_amount decodes as null.
 */
@Serializable
data class MarketConfigResponse(
    @SerialName("currency")
    val currency: CurrencyConfigResponse,
    @SerialName("phone_prefix")
    val phonePrefix: String,
    @SerialName("top_up")
    val topUp: TopUpConfigResponse,
    @SerialName("p2p")
    val p2p: P2PConfigResponse,
    @SerialName("suggested_amount")
    val suggestedAmount: SuggestedAmountsResponse? = null
)
