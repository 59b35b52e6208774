package com.melrivo.express_store_explore.vpn_detection_alert.data.repository

import com.melrivo.express_store_explore.vpn_detection_alert.data.source.NetworkVpnDetector
import com.melrivo.express_store_explore.vpn_detection_alert.domain.repository.VpnDetectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Concrete implementation of VpnDetectionRepository.
 * It holds the StateFlow for the VPN status and delegates the detection logic to the source.
 */
internal class VPNDetectionRepoImpl(
    private val vpnDetectionRemoteDS: NetworkVpnDetector,
) : VpnDetectionRepository {


    /**
     * Reports false until refreshVpnStatus has completed at least once.
     */
    private  val vpnEnabledState = MutableStateFlow(false)

    override fun observeVpnStatus(): Flow<Result<Boolean>> {
        // Every value is wrapped as success, so collectors never receive a failure from this flow.
        return vpnEnabledState.map { isActive ->
            Result.success(isActive)
        }
    }

    /**
     * Only this call updates the state; if isVpnActive throws, the previous value stays.
     */
    override suspend fun refreshVpnStatus() {
        val currentStatus = vpnDetectionRemoteDS.isVpnActive()
        vpnEnabledState.value = currentStatus
    }
}
