/*
 * Unwraps the current market configuration with getOrThrow and returns its currency section, so a
 * failed load throws here.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig
import javax.inject.Inject

class GetMarketInfoUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    fun getMarketInfo(): CurrencyConfig = getMarketConfig.getMarketConfig().getOrThrow().currency
}
