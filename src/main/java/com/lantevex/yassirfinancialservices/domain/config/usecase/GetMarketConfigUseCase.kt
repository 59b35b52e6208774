/*
 * Returns the current market configuration from ConfigRepository still wrapped in a Result, so the
 * caller decides how to handle a failed load.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import javax.inject.Inject

class GetMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: ConfigRepository
) {
    fun getMarketConfig(): Result<MarketConfig> = marketConfigRepository.getCurrentConfig()
}
