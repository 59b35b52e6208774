/*
 * Reports current network reachability by delegating straight to NetworkStatusRepository, with no
 * logic of its own.
 */
package com.melrivo.vtcservice.domain.usecases.network

import com.melrivo.vtcservice.data.repository.NetworkStatusRepository

internal class IsNetworkAvailableUseCase(private val networkStatusRepository: NetworkStatusRepository) {
    fun isNetworkAvailable() = networkStatusRepository.isNetworkAvailable()
}
