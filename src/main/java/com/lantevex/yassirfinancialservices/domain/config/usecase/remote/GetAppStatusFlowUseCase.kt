/*
 * Turns the remote config stream into an app status stream for this host: it picks the host's
 * section, maps that section's status flag to a RemoteStatus and drops repeats. An Update flag
 * forces an update only when the installed host version is below the section's minimum.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.domain.config.data.RemoteConfigSource
import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus.MaintenanceStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus.MandatoryUpdateStatus
import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteStatus.OkStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetAppStatusFlowUseCase(
    private val remoteConfigRepository: RemoteConfigSource,
    private val getHostConfigFromRemote: HostConfigSelector,
    private val isHostUpToDate: HostVersion
) {
    fun observeAppStatus(): Flow<RemoteStatus> =
        remoteConfigRepository
            .observeRemoteConfig()
            .mapNotNull { remoteConfig -> getHostConfigFromRemote(remoteConfig) }
            .map { hostConfig -> resolveAppStatus(hostConfig) }
            .distinctUntilChanged()

    private fun resolveAppStatus(hostConfig: RemoteHostConfig): RemoteStatus = when (hostConfig.appConfig.status) {
        AppStatus.Ok -> OkStatus
        AppStatus.Blocked, AppStatus.Maintenance -> MaintenanceStatus(message = hostConfig.message)
        // Example: a minHostVersion of 2.5.0 resolves to OkStatus for host 2.6 and to
        // MandatoryUpdateStatus for host 2.4.
        AppStatus.Update -> if (isHostUpToDate.isUpToDate(hostConfig.appConfig.minHostVersion)) {
            OkStatus
        } else {
            MandatoryUpdateStatus
        }
    }
}
