/*
 * Unwraps the current market configuration with getOrThrow and returns its p2p section, so a
 * failed load throws here.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.P2PConfig
import javax.inject.Inject

class GetMarketLimitsUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    fun getMarketLimits(): P2PConfig = getMarketConfig.getMarketConfig().getOrThrow().p2p
}
