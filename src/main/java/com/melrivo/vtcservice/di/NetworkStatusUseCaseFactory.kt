/*
 * Builds a NetworkStatusUseCase from NetworkStatusRepository, a type from the data.repository
 * package taken from the calling scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.data.repository.NetworkStatusRepository
import com.melrivo.vtcservice.domain.usecases.network.NetworkStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkStatusUseCaseFactory : (Scope, ParametersHolder) -> NetworkStatusUseCase {
    /**
     * Other factories here resolve the domain NetworkStatusProvider instead of this repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkStatusUseCase =
        NetworkStatusUseCase(networkStatusRepository = scope.get<NetworkStatusRepository>())
}
