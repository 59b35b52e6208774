/*
 * Returns the topUp section of the current market configuration, throwing the stored exception
 * when that Result is a failure.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.TopUpConfig
import javax.inject.Inject

class GetMarketPolicyUseCase @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase
) {
    fun getMarketPolicy(): TopUpConfig = getMarketConfig.getMarketConfig().getOrThrow().topUp
}
