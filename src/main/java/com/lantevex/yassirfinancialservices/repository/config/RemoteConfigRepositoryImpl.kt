/*
 * Serves remote configuration as a stream that fetches on demand and on a timer. refresh raises
 * the shared signal, and each collector of observeRemoteConfig runs its own producer that reacts
 * to that signal and also polls, emitting only successfully mapped configs.
 */
package com.lantevex.yassirfinancialservices.repository.config

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigSource
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteConfig
import com.lantevex.yassirfinancialservices.repository.config.datasource.RefreshSignal
import com.lantevex.yassirfinancialservices.repository.config.datasource.RemoteConfigService
import com.lantevex.yassirfinancialservices.repository.config.dto.toRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.minutes

class RemoteConfigRepositoryImpl(
    private val remoteConfigService: RemoteConfigService,
    private val remoteConfigRefreshBus: RefreshSignal,
    private val coroutineDispatcher: CoroutineDispatcher
) : RemoteConfigSource {

    /**
     * The flow is cold, so each collector starts its own listener and polling loop, and both end
     * when that collector is cancelled.
     */
    override fun observeRemoteConfig(): Flow<RemoteConfig> = configFlow

    override fun refresh() = remoteConfigRefreshBus.trigger()

    // Fetches on every refresh signal, once at start and then once a minute.
    private val configFlow: Flow<RemoteConfig> = channelFlow {
        // This runs alongside the timer loop below, so a signal-driven fetch and a timed fetch can
        // overlap and emit in completion order.
        launch {
            remoteConfigRefreshBus.eventFlow.collect {
                trySendConfig(this@channelFlow)
            }
        }
        if(!isActive) return@channelFlow

        trySendConfig(this@channelFlow)

        while (true) {
            delay(1.minutes)
            if(isActive){
                trySendConfig(this@channelFlow)
            }else{
                return@channelFlow
            }
        }

    }
    /**
     * mapCatching turns mapping errors into failures like service errors; any failure sends
     * nothing, and callers discard the returned Result.
     */
    private suspend fun trySendConfig(channel: ProducerScope<RemoteConfig>): Result<RemoteConfig> =
        withContext(coroutineDispatcher) {
            remoteConfigService.getRemoteConfig()
                .mapCatching { it.toRemoteConfig() }
                .onSuccess { channel.send(it) }
        }
}
