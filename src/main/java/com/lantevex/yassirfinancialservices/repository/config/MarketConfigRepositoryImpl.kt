/*
 * Supplies the market configuration by combining a remote service, an in-memory cache and local
 * storage, and publishes fresh configs to observers. Each update call runs on the injected
 * dispatcher, fetches with the host app's token, emits the converted config to a replaying shared
 * flow, then stores the raw response in the cache and local storage. getCurrentConfig only reads
 * those stores and never touches the network or the flow.
 */
package com.lantevex.yassirfinancialservices.repository.config

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.network.data.TokenProvider
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigCache
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigDataSource
import com.lantevex.yassirfinancialservices.repository.config.datasource.MarketConfigService
import com.lantevex.yassirfinancialservices.repository.config.dto.MarketConfigResponse
import com.lantevex.yassirfinancialservices.repository.config.dto.toMarketConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class MarketConfigRepositoryImpl(
    private val marketRemoteDataSource: MarketConfigService,
    private val marketMemoryDataSource: MarketConfigCache,
    private val marketLocalDataSource: MarketConfigDataSource,
    private val hostAppTokenProvider: TokenProvider,
    private val dispatcher: CoroutineDispatcher,
) : ConfigRepository {

    /**
     * With replay = 1, a new collector at once receives the most recently emitted config; before
     * any successful update it receives nothing.
     */
    private val mutableConfigFlow = MutableSharedFlow<MarketConfig>(replay = 1)
    private val configFlow: Flow<MarketConfig> = mutableConfigFlow

    // Reads the in-memory config, falling back to the locally stored one.
    override fun getCurrentConfig(): Result<MarketConfig> {
        // Fails only when both stores fail; the local store's error is then returned.
        return marketMemoryDataSource
            .getConfig()
            .fold(onFailure = {
                runCatching { marketLocalDataSource.loadConfig().getOrThrow() }
            }, onSuccess = {
                Result.success(it)
            }).mapCatching {
                // mapCatching turns a thrown conversion error into a failed Result.
                it.toMarketConfig()
            }
    }

    override suspend fun updateAgentMarketConfig(): Result<Unit> =
        withContext(dispatcher) {
            val hostAppToken = hostAppTokenProvider.loadAuthToken()
            val agentMarketConfig =
                marketRemoteDataSource.getAgentMarketConfig("Bearer $hostAppToken")
            agentMarketConfig.onSuccess {
                mutableConfigFlow.emit(it.toMarketConfig())
            }
            // A fetch failure passes through unchanged; a throwing save also yields a failure,
            // even though observers already received the config.
            agentMarketConfig.mapCatching {
                saveConfig(it)
            }
        }


    override suspend fun updateMarketConfig(): Result<Unit> =
        withContext(dispatcher) {
            val hostAppToken =
                hostAppTokenProvider.loadAuthToken()
            val remoteConfig =
                marketRemoteDataSource.getMarketConfig(hostAppToken)
            remoteConfig.onSuccess {
                mutableConfigFlow.emit(it.toMarketConfig())
            }
            remoteConfig.mapCatching {
                saveConfig(it)
            }
        }

    override fun observeMarketConfigs(): Flow<MarketConfig> = configFlow

    /**
     * The cache is written before local storage, both with the same response.
     */
    private fun saveConfig(it: MarketConfigResponse) {
        marketMemoryDataSource.setConfig(it)
        marketLocalDataSource.saveConfig(it)
    }
}
