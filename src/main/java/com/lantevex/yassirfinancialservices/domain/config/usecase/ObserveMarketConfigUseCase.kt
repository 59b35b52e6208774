/*
 * Passes on the repository's flow of market configurations unchanged, so callers can collect
 * updates over time instead of taking one Result per call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveMarketConfigUseCase @Inject constructor(
    private val marketConfigRepository: ConfigRepository,
) {
    fun observeMarketConfig(): Flow<MarketConfig> =
        marketConfigRepository.observeMarketConfigs()
}
