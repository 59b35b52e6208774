/*
 * Declares market config access: a config stream, suspend updates for the general and agent
 * markets that return Result, and a synchronous read of the current config.
 */
package com.lantevex.yassirfinancialservices.domain.config.data

import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import kotlinx.coroutines.flow.Flow

interface ConfigRepository {

    /**
     * Emits the MarketConfig
     */
    fun observeMarketConfigs(): Flow<MarketConfig>

    suspend fun updateAgentMarketConfig(): Result<Unit>

    suspend fun updateMarketConfig(): Result<Unit>

    fun getCurrentConfig(): Result<MarketConfig>
}
