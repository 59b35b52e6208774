/*
 * Exposes network status changes as a Flow of Booleans, taken unchanged from
 * NetworkStatusRepository's observeNetworkStatus.
 */
package com.melrivo.vtcservice.domain.usecases.network

import com.melrivo.vtcservice.data.repository.NetworkStatusRepository
import kotlinx.coroutines.flow.Flow

class ObserveNetworkStatusUseCase(
    private val networkStatusRepository: NetworkStatusRepository,
) {
    fun observeNetworkStatus(): Flow<Boolean> = networkStatusRepository.observeNetworkStatus()
}
