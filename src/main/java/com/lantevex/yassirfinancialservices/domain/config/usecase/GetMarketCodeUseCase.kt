package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import javax.inject.Inject

class GetMarketCodeUseCase @Inject constructor(
    private val marketConfigRepository: ConfigRepository,
) {
    /** Returns the current [MarketConfig], throwing if it could not be loaded. */
    fun getMarketConfig(): MarketConfig = marketConfigRepository.getCurrentConfig().getOrThrow()
    /**
     * Throws just as getMarketConfig does when the config failed to load; the code is the config's
     * regionCode.
     */
    fun getMarketCode(): String = getMarketConfig().regionCode
}
