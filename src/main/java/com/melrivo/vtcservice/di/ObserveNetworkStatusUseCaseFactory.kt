/*
 * Builds an ObserveNetworkStatusUseCase for Koin from the NetworkStatusRepositoryImpl in the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.data.repository.NetworkStatusRepositoryImpl
import com.melrivo.vtcservice.domain.usecases.network.ObserveNetworkStatusUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ObserveNetworkStatusUseCaseFactory : Lambda<ObserveNetworkStatusUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveNetworkStatusUseCase> {
    /**
     * The lookup asks for the concrete implementation class, so Koin needs a definition registered
     * under that exact type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveNetworkStatusUseCase =
        ObserveNetworkStatusUseCase(scope.get<NetworkStatusRepositoryImpl>(
            NetworkStatusRepositoryImpl::class, null, null))
}
