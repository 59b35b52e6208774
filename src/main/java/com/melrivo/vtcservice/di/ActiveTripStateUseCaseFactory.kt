/*
 * Builds an ActiveTripStateUseCase from two lookups in the calling scope: the
 * AuthSessionRepository, passed under the parameter name vtcServiceRepository, and the
 * ActiveTripRepository, passed as tripRepository.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveTripStateUseCaseFactory : (Scope, ParametersHolder) -> ActiveTripStateUseCase {
    /**
     * Both lookups run again on every invoke call, and they run in the order written.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripStateUseCase =
        ActiveTripStateUseCase(
            vtcServiceRepository = scope.get<AuthSessionRepository>(),
            tripRepository = scope.get<ActiveTripRepository>(),
        )
}
