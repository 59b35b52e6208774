/*
 * Forwards a refresh request to the repository, suspending until the repository's refresh returns.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor

import com.melrivo.express_store_explore.vpn_detection_alert.domain.repository.VpnDetectionRepository

internal class RefreshVpnStatusUseCase(
    private val vpnDetectionRepository: VpnDetectionRepository
) {

    suspend fun refresh() {
        vpnDetectionRepository.refreshVpnStatus()
    }

}
