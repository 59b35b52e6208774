/*
 * Ties VPN observation to footer visibility, relaying the repository's status stream only while
 * the footer flag is true.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.domain.interactor

import com.melrivo.express_store_explore.ExpressStoreExplore
import com.melrivo.express_store_explore.vpn_detection_alert.domain.repository.VpnDetectionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class IsVPNEnabledUseCase(
    private val vpnDetectionRepository: VpnDetectionRepository,
    private val melrivoExpressStoreExplore: ExpressStoreExplore,
) {

    operator fun invoke(): Flow<Result<Boolean>> {
        // flatMapLatest cancels the inner flow on every visibility change, so hiding the footer
        // stops repository observation and emits a single success(false) instead.
        return melrivoExpressStoreExplore.footerVisible
            .flatMapLatest { visible ->
                if (visible) {
                    vpnDetectionRepository.observeVpnStatus()
                } else {
                    flowOf(Result.success(false))
                }
            }
    }
}
