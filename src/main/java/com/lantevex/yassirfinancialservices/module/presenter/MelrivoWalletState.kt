/*
 * Immutable wallet UI state; marketConfig stays null until a config update is applied.
 */
package com.lantevex.yassirfinancialservices.module.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

data class MelrivoWalletState(
    val marketConfig: MarketConfig? = null
)
