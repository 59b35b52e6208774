package com.lantevex.yassirfinancialservices.ui.config.market

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

/**
 * Accessor for the CompositionLocal allowing consumers to read the [MarketConfig].
 *
 * Throws if [LocalMarketConfig] hasn't been provided.
 */
@Composable
@ReadOnlyComposable
fun marketConfig(): MarketConfig = LocalMarketConfig.current
