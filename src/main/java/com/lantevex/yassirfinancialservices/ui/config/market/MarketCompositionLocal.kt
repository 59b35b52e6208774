/*
 * Shares the market configuration with composables, with no default value.
 */
package com.lantevex.yassirfinancialservices.ui.config.market

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

val LocalMarketConfig: ProvidableCompositionLocal<MarketConfig> = compositionLocalOf {
  // Reading this local without a provider throws IllegalStateException.
  error("CompositionLocal LocalMarketConfig not present")
}
