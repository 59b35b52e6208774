package com.melrivo.vtcservice.domain.usecases.network

import com.melrivo.vtcservice.data.repository.NetworkStatusRepositoryImpl

/**
 * Each call asks the repository again; nothing is cached in this use case.
 */
internal class IsNetworkAvailableUseCase(private val networkStatusRepository: NetworkStatusRepositoryImpl) {
    fun isNetworkAvailable() = networkStatusRepository.isNetworkAvailable()
}
