/*
 * Contract for streaming VPN status as Result values and for forcing a re-check.
 */
package com.melrivo.express_store_explore.vpn_detection_alert.domain.repository

import kotlinx.coroutines.flow.Flow

internal interface VpnDetectionRepository {

    fun observeVpnStatus(): Flow<Result<Boolean>>

    suspend fun refreshVpnStatus()
}
